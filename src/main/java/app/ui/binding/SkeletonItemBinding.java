/*
 * Holds typed references to the views of a placeholder row: an icon, a title and a subtitle, plus
 * two SkeletonLayout containers, one named for images and one for texts. bind looks up these five
 * children under an inflated ConstraintLayout root, stopping at the first one missing. Once all
 * five are found it builds the holder; after that, callers read the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.R;

public final class SkeletonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * SkeletonLayout, from the skeletonlayout library, can cover its content with a placeholder mask
   * through showSkeleton and bring the content back through showOriginal.
   */
  @NonNull
  public final SkeletonLayout imagesSkeleton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SkeletonLayout textsSkeleton;

  @NonNull
  public final TextView title;

  private SkeletonItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull SkeletonLayout imagesSkeleton, @NonNull TextView subtitle,
      @NonNull SkeletonLayout textsSkeleton, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.imagesSkeleton = imagesSkeleton;
    this.subtitle = subtitle;
    this.textsSkeleton = textsSkeleton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below names whichever view was missing.
    int id;
    // Lookups run in the order icon, imagesSkeleton, subtitle, textsSkeleton, title; the first
    // null breaks out of this block and skips the remaining ones.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imagesSkeleton;
      SkeletonLayout imagesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imagesSkeleton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textsSkeleton;
      SkeletonLayout textsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (textsSkeleton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SkeletonItemBinding((ConstraintLayout) rootView, icon, imagesSkeleton, subtitle,
          textsSkeleton, title);
    }
    // Reached only through a break; it reports the missing view by resource name instead of
    // returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
