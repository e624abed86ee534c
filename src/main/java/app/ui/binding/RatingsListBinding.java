/*
 * Binds a ratings list layout rooted in a ConstraintLayout to its three children: an all-ratings
 * TextView, a count title TextView and a RecyclerView of reviews. bind resolves them in that order
 * and throws on the first missing ID, so the private constructor only sees non-null views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class RatingsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; the layout view under all_ratings_button must be a TextView or subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView allRatingsButton;

  @NonNull
  public final TextView ratingsCountTitle;

  @NonNull
  public final RecyclerView reviewsList;

  private RatingsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allRatingsButton, @NonNull TextView ratingsCountTitle,
      @NonNull RecyclerView reviewsList) {
    this.rootView = rootView;
    this.allRatingsButton = allRatingsButton;
    this.ratingsCountTitle = ratingsCountTitle;
    this.reviewsList = reviewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_ratings_button;
      TextView allRatingsButton = ViewBindings.findChildViewById(rootView, id);
      if (allRatingsButton == null) {
        break missingId;
      }

      id = R.id.ratings_count_title_text_view;
      TextView ratingsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCountTitle == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RatingsListBinding((ConstraintLayout) rootView, allRatingsButton,
          ratingsCountTitle, reviewsList);
    }
    // If reviews_list alone is absent, id holds R.id.reviews_list and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
