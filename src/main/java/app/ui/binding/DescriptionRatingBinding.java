/*
 * Binds two TextViews found below a root view. The root is kept as a plain View, so only the two
 * children have to exist and the root can be of any type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class DescriptionRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView ratingTextView;

  private DescriptionRatingBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView ratingTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.ratingTextView = ratingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // No cast is applied to the root, so any view whose descendants include both ids is accepted.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      return new DescriptionRatingBinding(rootView, descriptionTextView, ratingTextView);
    }
    // If description_text_view is missing, the rating lookup never runs and the message names
    // description_text_view even when both ids are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
