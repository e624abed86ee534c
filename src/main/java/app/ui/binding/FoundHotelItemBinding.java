/*
 * Binds a hotel result row inflated from ta_item_found_hotel, which has fifteen required children
 * under a ConstraintLayout root. These are six RoundedCornersTextViews, a Flow helper, five
 * TextViews, two ImageViews and a SkeletonLayout. inflate creates the row and delegates to bind.
 * bind resolves every child by id and returns a binding only when all fifteen are present, so
 * callers can use the final fields without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;

public final class FoundHotelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornersTextView badge1;

  @NonNull
  public final RoundedCornersTextView badge2;

  @NonNull
  public final RoundedCornersTextView badge3;

  /**
   * Flow is a ConstraintLayout helper that arranges other views by id, but it is itself a child
   * view and is found like any other.
   */
  @NonNull
  public final Flow badgeContainer;

  @NonNull
  public final RoundedCornersTextView badgeDistance;

  @NonNull
  public final RoundedCornersTextView badgeDistrict;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noAvailableTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView ratingView;

  @NonNull
  public final TextView refundableTextView;

  @NonNull
  public final RoundedCornersTextView reviewsTextView;

  /**
   * The last child checked. If it is missing, every earlier lookup has already succeeded.
   */
  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * Private, so an instance exists only after bind has checked every argument for null.
   */
  private FoundHotelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornersTextView badge1, @NonNull RoundedCornersTextView badge2,
      @NonNull RoundedCornersTextView badge3, @NonNull Flow badgeContainer,
      @NonNull RoundedCornersTextView badgeDistance, @NonNull RoundedCornersTextView badgeDistrict,
      @NonNull TextView nameTextView, @NonNull TextView noAvailableTextView,
      @NonNull TextView periodTextView, @NonNull ImageView previewImageView,
      @NonNull TextView priceTextView, @NonNull ImageView ratingView,
      @NonNull TextView refundableTextView, @NonNull RoundedCornersTextView reviewsTextView,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badgeContainer = badgeContainer;
    this.badgeDistance = badgeDistance;
    this.badgeDistrict = badgeDistrict;
    this.nameTextView = nameTextView;
    this.noAvailableTextView = noAvailableTextView;
    this.periodTextView = periodTextView;
    this.previewImageView = previewImageView;
    this.priceTextView = priceTextView;
    this.ratingView = ratingView;
    this.refundableTextView = refundableTextView;
    this.reviewsTextView = reviewsTextView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the row itself and not the parent, and parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.ta_item_found_hotel, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundHotelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The fifteen lookups run in field order. For example, if badge_distance and skeleton are both
    // absent, the fifth lookup breaks first and the exception names badge_distance, not skeleton.
    missingId: {
      id = R.id.badge1;
      RoundedCornersTextView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge2;
      RoundedCornersTextView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge3;
      RoundedCornersTextView badge3 = ViewBindings.findChildViewById(rootView, id);
      if (badge3 == null) {
        break missingId;
      }

      id = R.id.badge_container;
      Flow badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badge_distance;
      RoundedCornersTextView badgeDistance = ViewBindings.findChildViewById(rootView, id);
      if (badgeDistance == null) {
        break missingId;
      }

      id = R.id.badge_district;
      RoundedCornersTextView badgeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (badgeDistrict == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.no_available_text_view;
      TextView noAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableTextView == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rating_view;
      ImageView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.refundable_text_view;
      TextView refundableTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundableTextView == null) {
        break missingId;
      }

      id = R.id.reviews_text_view;
      RoundedCornersTextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextView == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout; any other root type throws ClassCastException
      // here after all children were found.
      return new FoundHotelItemBinding((ConstraintLayout) rootView, badge1, badge2, badge3,
          badgeContainer, badgeDistance, badgeDistrict, nameTextView, noAvailableTextView,
          periodTextView, previewImageView, priceTextView, ratingView, refundableTextView,
          reviewsTextView, skeleton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
