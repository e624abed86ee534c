/*
 * Holds typed references to the three child views of a badge item whose root is a
 * ConstraintLayout: a BadgesView, a name TextView and a rating ImageView. The static bind looks
 * each child up by ID in a fixed order and builds the holder only once all three are found, so
 * callers can read the public final fields and getRoot without null checks.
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
import com.welvono.sdk.hotels.ui.views.BadgesView;

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgesView badgesView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView ratingView;

  private BadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull BadgesView badgesView,
      @NonNull TextView nameTextView, @NonNull ImageView ratingView) {
    this.rootView = rootView;
    this.badgesView = badgesView;
    this.nameTextView = nameTextView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order badges, name, rating, and the first one not found ends the search.
   * Example: with no name_text_view child, id still holds that ID at the break, the exception
   * names it, and rating_view is never searched.
   */
  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badges_view;
      BadgesView badgesView = ViewBindings.findChildViewById(rootView, id);
      if (badgesView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rating_view;
      ImageView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new BadgeItemBinding((ConstraintLayout) rootView, badgesView, nameTextView,
          ratingView);
    }
    // Reached only through a break, so id holds the ID that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
