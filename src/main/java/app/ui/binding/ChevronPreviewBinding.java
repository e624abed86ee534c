/*
 * Binds a ConstraintLayout row that holds an ImageView and two TextViews, and checks that all
 * three children exist before exposing them as final public fields. With the constructor private,
 * bind is the single entry point, so no instance can hold a missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class ChevronPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView title;

  private ChevronPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView preview, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChevronPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the order chevron, preview, title, and that order decides which id a
    // failure reports.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child was found by this point. The root itself must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ChevronPreviewBinding((ConstraintLayout) rootView, chevron, preview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
