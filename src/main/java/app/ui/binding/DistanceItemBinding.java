/*
 * Wraps an item layout whose root can be any View type, and gives typed references to its
 * description text, its distance text and its icon. Callers pass an already-inflated view to bind,
 * which looks up each child once and stops at the first missing one, naming it in the error; after
 * that the fields are plain final references and no further lookups happen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class DistanceItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView iconImageView;

  private DistanceItemBinding(@NonNull View root, @NonNull TextView descriptionTextView,
      @NonNull TextView distanceTextView, @NonNull ImageView iconImageView) {
    this.root = root;
    this.descriptionTextView = descriptionTextView;
    this.distanceTextView = distanceTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }



  @NonNull
  public static DistanceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error lines below, with id
    // still holding the id that was being searched for, so the message names that view.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new DistanceItemBinding(rootView, descriptionTextView, distanceTextView, iconImageView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
