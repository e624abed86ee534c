/*
 * Binds the nineteen child views of a hotels map screen, under a ConstraintLayout root, to typed
 * final fields. They are an app bar, a map view, a search results list, a fake bottom sheet, and
 * the texts, badges, image and rating view of a hotel preview. bind resolves every ID in the same
 * order as the fields and aborts on the first missing one, so the private constructor only ever
 * receives non-null views. Callers read the fields directly and use getRoot for the root view
 * handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.MapScrollView;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;
import com.welvono.sdk.internal.ui.views.FakeBottomSheetView;
import com.welvono.sdk.internal.ui.views.HotelsAppBarView;
import com.welvono.sdk.internal.ui.views.RatingView;

public final class HotelsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HotelsAppBarView appBar;

  /**
   * badge1, badge2 and badge3 are separate fields with separate IDs, not a list, so code that
   * fills them must address each one by name.
   */
  @NonNull
  public final RoundedCornersTextView badge1;

  @NonNull
  public final RoundedCornersTextView badge2;

  @NonNull
  public final RoundedCornersTextView badge3;

  /**
   * A Flow is a ConstraintLayout helper rather than a content view; it is found and type-checked
   * like the other children, from the snake_case ID badge_container.
   */
  @NonNull
  public final Flow badgeContainer;

  @NonNull
  public final RoundedCornersTextView badgeDistance;

  @NonNull
  public final RoundedCornersTextView badgeDistrict;

  @NonNull
  public final FakeBottomSheetView fakeBottomSheet;

  /**
   * Declared as MapScrollView, so the view carrying R.id.mapView in the layout must be that class
   * or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final MapScrollView mapView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noAvailableTextView;

  @NonNull
  public final TextView notRefundableTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView refundableTextView;

  @NonNull
  public final RoundedCornersTextView reviewsTextView;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * Twenty parameters, with the root first; bind passes the views in the same order as the fields.
   * Many of them share the TextView or RoundedCornersTextView type, so a reordering would still
   * compile.
   */
  private HotelsMapBinding(@NonNull ConstraintLayout rootView, @NonNull HotelsAppBarView appBar,
      @NonNull RoundedCornersTextView badge1, @NonNull RoundedCornersTextView badge2,
      @NonNull RoundedCornersTextView badge3, @NonNull Flow badgeContainer,
      @NonNull RoundedCornersTextView badgeDistance, @NonNull RoundedCornersTextView badgeDistrict,
      @NonNull FakeBottomSheetView fakeBottomSheet, @NonNull MapScrollView mapView,
      @NonNull TextView nameTextView, @NonNull TextView noAvailableTextView,
      @NonNull TextView notRefundableTextView, @NonNull TextView periodTextView,
      @NonNull ImageView previewImageView, @NonNull TextView priceTextView,
      @NonNull RatingView ratingView, @NonNull TextView refundableTextView,
      @NonNull RoundedCornersTextView reviewsTextView, @NonNull RecyclerView searchResults) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badgeContainer = badgeContainer;
    this.badgeDistance = badgeDistance;
    this.badgeDistrict = badgeDistrict;
    this.fakeBottomSheet = fakeBottomSheet;
    this.mapView = mapView;
    this.nameTextView = nameTextView;
    this.noAvailableTextView = noAvailableTextView;
    this.notRefundableTextView = notRefundableTextView;
    this.periodTextView = periodTextView;
    this.previewImageView = previewImageView;
    this.priceTextView = priceTextView;
    this.ratingView = ratingView;
    this.refundableTextView = refundableTextView;
    this.reviewsTextView = reviewsTextView;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * IDs mix camelCase (appBar, mapView, searchResults) and snake_case (badge_container,
   * price_text_view), and field names do not always match them. Each lookup line is what ties a
   * field to its layout ID.
   */
  @NonNull
  public static HotelsMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      HotelsAppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      // A layout lacking fake_bottom_sheet fails here even if every later view exists, since
      // nothing after the break is checked.
      id = R.id.fake_bottom_sheet;
      FakeBottomSheetView fakeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fakeBottomSheet == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapScrollView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.not_refundable_text_view;
      TextView notRefundableTextView = ViewBindings.findChildViewById(rootView, id);
      if (notRefundableTextView == null) {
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
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.refundable_text_view;
      TextView refundableTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundableTextView == null) {
        break missingId;
      }

      id = R.id.reviews_text_view;
      // Unlike the plain TextViews checked just before it, this one is a RoundedCornersTextView,
      // so the layout must use that class for reviews_text_view.
      RoundedCornersTextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextView == null) {
        break missingId;
      }

      // searchResults is the last lookup, so a missing list is reported only when every other view
      // of the screen is present.
      id = R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast to ConstraintLayout is the
      // last check that can fail.
      return new HotelsMapBinding((ConstraintLayout) rootView, appBar, badge1, badge2, badge3,
          badgeContainer, badgeDistance, badgeDistrict, fakeBottomSheet, mapView, nameTextView,
          noAvailableTextView, notRefundableTextView, periodTextView, previewImageView,
          priceTextView, ratingView, refundableTextView, reviewsTextView, searchResults);
    }
    // For instance, with R.id.period_text_view absent, id was set to it just before the break, and
    // the message ends with its name in package:id/period_text_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
