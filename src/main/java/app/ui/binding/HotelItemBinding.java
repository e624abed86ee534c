/*
 * Binds an already inflated hotel list item, a ConstraintLayout root with fifteen child views:
 * three badges and their Flow container, distance and district labels, name, availability,
 * refundability, period and price texts, a preview image, a RatingView and a reviews label. No
 * inflate is offered, so the caller inflates the layout and passes its root to bind. bind looks
 * the children up one at a time in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;
import com.welvono.sdk.internal.ui.views.RatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three badge fields map to ids badge1, badge2 and badge3; all three are required, so a
   * layout with fewer badges cannot be bound.
   */
  @NonNull
  public final RoundedCornersTextView badgeOne;

  @NonNull
  public final RoundedCornersTextView badgeTwo;

  @NonNull
  public final RoundedCornersTextView badgeThree;

  /**
   * A ConstraintLayout Flow is a helper that positions the views it references rather than drawing
   * content; here it is simply another required lookup.
   */
  @NonNull
  public final Flow badgeContainer;

  /**
   * distanceText and districtText come from the ids badge_distance and badge_district, not from
   * the text-view style ids used by the fields below.
   */
  @NonNull
  public final RoundedCornersTextView distanceText;

  @NonNull
  public final RoundedCornersTextView districtText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noAvailableText;

  @NonNull
  public final TextView notRefundableText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView refundableText;

  @NonNull
  public final RoundedCornersTextView reviewsText;

  /**
   * Parameters are ordered by their ids, not by layout position; several share a type, so bind
   * must pass them in exactly this sequence because a swap would still compile.
   */
  private HotelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornersTextView badgeOne, @NonNull RoundedCornersTextView badgeTwo,
      @NonNull RoundedCornersTextView badgeThree, @NonNull Flow badgeContainer,
      @NonNull RoundedCornersTextView distanceText, @NonNull RoundedCornersTextView districtText,
      @NonNull TextView nameText, @NonNull TextView noAvailableText,
      @NonNull TextView notRefundableText, @NonNull TextView periodText,
      @NonNull ImageView previewImage, @NonNull TextView priceText, @NonNull RatingView ratingView,
      @NonNull TextView refundableText, @NonNull RoundedCornersTextView reviewsText) {
    this.rootView = rootView;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.badgeContainer = badgeContainer;
    this.distanceText = distanceText;
    this.districtText = districtText;
    this.nameText = nameText;
    this.noAvailableText = noAvailableText;
    this.notRefundableText = notRefundableText;
    this.periodText = periodText;
    this.previewImage = previewImage;
    this.priceText = priceText;
    this.ratingView = ratingView;
    this.refundableText = refundableText;
    this.reviewsText = reviewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups set id first, and the block is left at the first null, so later ids are
    // never checked and the exception reports only that one view. For example, a layout without
    // rating_view stops right after price_text_view has been found and reports rating_view.
    missingId: {
      id = R.id.badge1;
      RoundedCornersTextView badgeOne = (RoundedCornersTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeOne == null) {
        break missingId;
      }

      id = R.id.badge2;
      RoundedCornersTextView badgeTwo = (RoundedCornersTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTwo == null) {
        break missingId;
      }

      id = R.id.badge3;
      RoundedCornersTextView badgeThree = (RoundedCornersTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeThree == null) {
        break missingId;
      }

      id = R.id.badge_container;
      Flow badgeContainer = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badge_distance;
      RoundedCornersTextView distanceText = (RoundedCornersTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.badge_district;
      RoundedCornersTextView districtText = (RoundedCornersTextView) ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.no_available_text_view;
      TextView noAvailableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAvailableText == null) {
        break missingId;
      }

      id = R.id.not_refundable_text_view;
      TextView notRefundableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notRefundableText == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      TextView periodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      // previewImage is the only ImageView lookup; the cast fails with ClassCastException if the
      // view under preview_image_view has another type.
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating_view;
      RatingView ratingView = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.refundable_text_view;
      TextView refundableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refundableText == null) {
        break missingId;
      }

      id = R.id.reviews_text_view;
      RoundedCornersTextView reviewsText = (RoundedCornersTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every public field of the
      // result is set.
      return new HotelItemBinding((ConstraintLayout) rootView, badgeOne, badgeTwo, badgeThree,
          badgeContainer, distanceText, districtText, nameText, noAvailableText, notRefundableText,
          periodText, previewImage, priceText, ratingView, refundableText, reviewsText);
    }
    // getResourceName expands the int id into its full package:type/entry name, so the message
    // points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
