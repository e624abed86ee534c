/*
 * Holds typed references to every child of a filter screen built from switches, sliders, range
 * sliders, custom chip and star filters, text views, dividers and two TAButton views. Unlike the
 * other bindings it has no inflate method, so callers inflate the layout themselves and hand its
 * root to bind. bind looks up sixty children by id in a fixed order and only then calls the
 * private constructor, so any HotelFilterBinding that exists has every field set. A missing child
 * aborts binding with a NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.AmenitiesChipFilter;
import com.welvono.sdk.internal.ui.views.AtmosphereChipFilter;
import com.welvono.sdk.internal.ui.views.HousingChipFilter;
import com.welvono.sdk.internal.ui.views.OptionChipFilter;
import com.welvono.sdk.internal.ui.views.StarsFilter;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class HotelFilterBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is kept private and exposed only through
   * getRoot, while every child below is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.agencies, so the field name and the layout id differ; searching the layout for
   * agenciesLayout finds nothing.
   */
  @NonNull
  public final ConstraintLayout agenciesLayout;

  @NonNull
  public final TextView agenciesButton;

  @NonNull
  public final TextView agenciesTitle;

  @NonNull
  public final AtmosphereChipFilter atmosphereChipFilter;

  /**
   * Declared as plain View, so the layout may use any view class for this id without a cast
   * failing in bind. The same holds for divider, hotelNetsDivider, paymentDivider,
   * popularityDivider and sortDivider.
   */
  @NonNull
  public final View atmosphereDivider;

  @NonNull
  public final TextView atmosphereTitle;

  /**
   * Bound from R.id.cancel_selected_hotel and typed ImageView, so the element with that id must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView cancelSelectedHotelImage;

  /**
   * Bound from R.id.chooseOnMap; the Text suffix exists only on the field.
   */
  @NonNull
  public final TextView chooseOnMapText;

  /**
   * A TextView, not the slider; the slider is costAmountRangeSlider, bound from
   * R.id.cost_amount_range_slider.
   */
  @NonNull
  public final TextView costAmountRange;

  /**
   * A RangeSlider holds a list of values read through getValues, while the Slider fields
   * distanceToCenterSlider and ratingSlider hold a single value.
   */
  @NonNull
  public final RangeSlider costAmountRangeSlider;

  @NonNull
  public final TextView costTitle;

  /**
   * Typed TextView despite the Button suffix, so the layout element only needs to be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView distanceToCenterButton;

  @NonNull
  public final Slider distanceToCenterSlider;

  @NonNull
  public final TextView distanceToCenterValue;

  /**
   * Bound from R.id.districts; like agenciesLayout, hotelNetsLayout and sortLayout, its id drops
   * the Layout suffix.
   */
  @NonNull
  public final ConstraintLayout districtsLayout;

  @NonNull
  public final TextView districtsButton;

  @NonNull
  public final TextView districtsTitle;

  @NonNull
  public final View divider;

  /**
   * Typed BottomSheetDragHandleView, so the dragHandle id must belong to that Material component
   * or a subclass of it.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView extraTitle;

  /**
   * This and hideNoAvailableRoomsSwitch are the two MaterialSwitch fields. In bind, each is
   * followed directly by the lookup of its TextView title.
   */
  @NonNull
  public final MaterialSwitch hideCommonRoomsSwitch;

  @NonNull
  public final TextView hideCommonRoomsTitle;

  @NonNull
  public final MaterialSwitch hideNoAvailableRoomsSwitch;

  @NonNull
  public final TextView hideNoAvailableRoomsTitle;

  /**
   * hotelAmenitiesChipFilter and roomAmenitiesChipFilter share the AmenitiesChipFilter type and
   * differ only by id, so each is bound to whichever view carries its id.
   */
  @NonNull
  public final AmenitiesChipFilter hotelAmenitiesChipFilter;

  @NonNull
  public final TextView hotelAmenitiesTitle;

  @NonNull
  public final ConstraintLayout hotelNetsLayout;

  @NonNull
  public final TextView hotelNetsButton;

  @NonNull
  public final TextView hotelNetsTitle;

  @NonNull
  public final TextView hotelTitle;

  /**
   * Bound from R.id.hotelsNetsDivider, spelled with hotels, while the field and the neighbouring
   * ids use hotelNets.
   */
  @NonNull
  public final View hotelNetsDivider;

  @NonNull
  public final HousingChipFilter housingTypeChipFilter;

  @NonNull
  public final TextView housingTypeTitle;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final OptionChipFilter paymentsChipFilter;

  @NonNull
  public final View popularityDivider;

  @NonNull
  public final TextView popularityTitle;

  @NonNull
  public final Slider ratingSlider;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView ratingValue;

  /**
   * Bound from R.id.reset; it shares the TAButton type with showButton, so both ids must name
   * views of that class.
   */
  @NonNull
  public final TAButton resetButton;

  /**
   * A TextView bound from R.id.reviewCount, separate from reviewCountSlider and reviewCountValue;
   * the three are looked up one after another.
   */
  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final RangeSlider reviewCountSlider;

  @NonNull
  public final TextView reviewCountValue;

  @NonNull
  public final AmenitiesChipFilter roomAmenitiesChipFilter;

  @NonNull
  public final TextView roomAmenitiesTitle;

  /**
   * Resolved by id like any other child, so the scroll container sits below the root; rootView
   * stays the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchHotel;

  /**
   * A ConstraintLayout Group holds no views of its own; it sets the visibility of the views it
   * references. It is still found by id like the other fields.
   */
  @NonNull
  public final Group selectedHotelGroup;

  @NonNull
  public final TextView selectedHotelTextView;

  @NonNull
  public final TAButton showButton;

  /**
   * Bound from R.id.sort, not from an id ending in layout.
   */
  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final View sortDivider;

  @NonNull
  public final TextView sortTitle;

  /**
   * Typed StarsFilter, so the stars_filter_view element must be that custom view or a subclass of
   * it.
   */
  @NonNull
  public final StarsFilter starsFilterView;

  @NonNull
  public final TextView starsTitle;

  /**
   * Bound from R.id.title and checked last, so it is reported missing only when all fifty-nine
   * earlier lookups succeeded.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and many share the TextView type, so an argument moved out of place in the call at
   * the end of bind still compiles but wires a field to the wrong view. Keep this list and that
   * call in the same order.
   */
  private HotelFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agenciesLayout, @NonNull TextView agenciesButton,
      @NonNull TextView agenciesTitle, @NonNull AtmosphereChipFilter atmosphereChipFilter,
      @NonNull View atmosphereDivider, @NonNull TextView atmosphereTitle,
      @NonNull ImageView cancelSelectedHotelImage, @NonNull TextView chooseOnMapText,
      @NonNull TextView costAmountRange, @NonNull RangeSlider costAmountRangeSlider,
      @NonNull TextView costTitle, @NonNull TextView distanceToCenterButton,
      @NonNull Slider distanceToCenterSlider, @NonNull TextView distanceToCenterValue,
      @NonNull ConstraintLayout districtsLayout, @NonNull TextView districtsButton,
      @NonNull TextView districtsTitle, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView extraTitle,
      @NonNull MaterialSwitch hideCommonRoomsSwitch, @NonNull TextView hideCommonRoomsTitle,
      @NonNull MaterialSwitch hideNoAvailableRoomsSwitch,
      @NonNull TextView hideNoAvailableRoomsTitle,
      @NonNull AmenitiesChipFilter hotelAmenitiesChipFilter, @NonNull TextView hotelAmenitiesTitle,
      @NonNull ConstraintLayout hotelNetsLayout, @NonNull TextView hotelNetsButton,
      @NonNull TextView hotelNetsTitle, @NonNull TextView hotelTitle,
      @NonNull View hotelNetsDivider, @NonNull HousingChipFilter housingTypeChipFilter,
      @NonNull TextView housingTypeTitle, @NonNull TextView locationTitle,
      @NonNull View paymentDivider, @NonNull TextView paymentTitle,
      @NonNull OptionChipFilter paymentsChipFilter, @NonNull View popularityDivider,
      @NonNull TextView popularityTitle, @NonNull Slider ratingSlider,
      @NonNull TextView ratingTitle, @NonNull TextView ratingValue, @NonNull TAButton resetButton,
      @NonNull TextView reviewCount, @NonNull RangeSlider reviewCountSlider,
      @NonNull TextView reviewCountValue, @NonNull AmenitiesChipFilter roomAmenitiesChipFilter,
      @NonNull TextView roomAmenitiesTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView searchHotel, @NonNull Group selectedHotelGroup,
      @NonNull TextView selectedHotelTextView, @NonNull TAButton showButton,
      @NonNull ConstraintLayout sortLayout, @NonNull TextView sortButton,
      @NonNull View sortDivider, @NonNull TextView sortTitle, @NonNull StarsFilter starsFilterView,
      @NonNull TextView starsTitle, @NonNull TextView title) {
    // Each field is assigned exactly once. The fields are final, so the binding keeps these view
    // references for its whole lifetime.
    this.rootView = rootView;
    this.agenciesLayout = agenciesLayout;
    this.agenciesButton = agenciesButton;
    this.agenciesTitle = agenciesTitle;
    this.atmosphereChipFilter = atmosphereChipFilter;
    this.atmosphereDivider = atmosphereDivider;
    this.atmosphereTitle = atmosphereTitle;
    this.cancelSelectedHotelImage = cancelSelectedHotelImage;
    this.chooseOnMapText = chooseOnMapText;
    this.costAmountRange = costAmountRange;
    this.costAmountRangeSlider = costAmountRangeSlider;
    this.costTitle = costTitle;
    this.distanceToCenterButton = distanceToCenterButton;
    this.distanceToCenterSlider = distanceToCenterSlider;
    this.distanceToCenterValue = distanceToCenterValue;
    this.districtsLayout = districtsLayout;
    this.districtsButton = districtsButton;
    this.districtsTitle = districtsTitle;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.extraTitle = extraTitle;
    this.hideCommonRoomsSwitch = hideCommonRoomsSwitch;
    this.hideCommonRoomsTitle = hideCommonRoomsTitle;
    this.hideNoAvailableRoomsSwitch = hideNoAvailableRoomsSwitch;
    this.hideNoAvailableRoomsTitle = hideNoAvailableRoomsTitle;
    this.hotelAmenitiesChipFilter = hotelAmenitiesChipFilter;
    this.hotelAmenitiesTitle = hotelAmenitiesTitle;
    this.hotelNetsLayout = hotelNetsLayout;
    this.hotelNetsButton = hotelNetsButton;
    this.hotelNetsTitle = hotelNetsTitle;
    this.hotelTitle = hotelTitle;
    this.hotelNetsDivider = hotelNetsDivider;
    this.housingTypeChipFilter = housingTypeChipFilter;
    this.housingTypeTitle = housingTypeTitle;
    this.locationTitle = locationTitle;
    this.paymentDivider = paymentDivider;
    this.paymentTitle = paymentTitle;
    this.paymentsChipFilter = paymentsChipFilter;
    this.popularityDivider = popularityDivider;
    this.popularityTitle = popularityTitle;
    this.ratingSlider = ratingSlider;
    this.ratingTitle = ratingTitle;
    this.ratingValue = ratingValue;
    this.resetButton = resetButton;
    this.reviewCount = reviewCount;
    this.reviewCountSlider = reviewCountSlider;
    this.reviewCountValue = reviewCountValue;
    this.roomAmenitiesChipFilter = roomAmenitiesChipFilter;
    this.roomAmenitiesTitle = roomAmenitiesTitle;
    this.scrollView = scrollView;
    this.searchHotel = searchHotel;
    this.selectedHotelGroup = selectedHotelGroup;
    this.selectedHotelTextView = selectedHotelTextView;
    this.showButton = showButton;
    this.sortLayout = sortLayout;
    this.sortButton = sortButton;
    this.sortDivider = sortDivider;
    this.sortTitle = sortTitle;
    this.starsFilterView = starsFilterView;
    this.starsTitle = starsTitle;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the View the
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an inflated hierarchy that contains every id below. Each child is cast to
   * its field type, so a view of the wrong class throws ClassCastException rather than the
   * NullPointerException used for absent views.
   */
  @NonNull
  public static HotelFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The labeled block is left with break on the first null lookup, which skips the constructor
    // and falls through to the error below. id is reassigned before every lookup, so it always
    // names the view that failed. For example, if payment_title is absent, agencies through
    // paymentDivider resolve, id is R.id.payment_title at the break, and payments_chip_filter and
    // everything after it are never searched.
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so an id carried
      // by rootView itself is not matched.
      id = R.id.agencies;
      ConstraintLayout agenciesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (agenciesLayout == null) {
        break missingId;
      }

      id = R.id.agenciesButton;
      TextView agenciesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agenciesButton == null) {
        break missingId;
      }

      id = R.id.agenciesTitle;
      TextView agenciesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agenciesTitle == null) {
        break missingId;
      }

      id = R.id.atmosphere_chip_filter;
      // Custom view types such as AtmosphereChipFilter are cast like platform ones, so the layout
      // must use that class or a subclass at this id.
      AtmosphereChipFilter atmosphereChipFilter = (AtmosphereChipFilter) ViewBindings.findChildViewById(rootView, id);
      if (atmosphereChipFilter == null) {
        break missingId;
      }

      id = R.id.atmosphere_divider;
      // There is no cast here: the divider is stored as View, so only its presence is checked.
      View atmosphereDivider = ViewBindings.findChildViewById(rootView, id);
      if (atmosphereDivider == null) {
        break missingId;
      }

      id = R.id.atmosphere_title;
      TextView atmosphereTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atmosphereTitle == null) {
        break missingId;
      }

      id = R.id.cancel_selected_hotel;
      ImageView cancelSelectedHotelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSelectedHotelImage == null) {
        break missingId;
      }

      id = R.id.chooseOnMap;
      TextView chooseOnMapText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseOnMapText == null) {
        break missingId;
      }

      id = R.id.cost_amount_range;
      TextView costAmountRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costAmountRange == null) {
        break missingId;
      }

      id = R.id.cost_amount_range_slider;
      RangeSlider costAmountRangeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (costAmountRangeSlider == null) {
        break missingId;
      }

      id = R.id.cost_title;
      TextView costTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.distance_to_center_button;
      TextView distanceToCenterButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenterButton == null) {
        break missingId;
      }

      id = R.id.distance_to_center_slider;
      Slider distanceToCenterSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenterSlider == null) {
        break missingId;
      }

      id = R.id.distance_to_center_value;
      TextView distanceToCenterValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenterValue == null) {
        break missingId;
      }

      id = R.id.districts;
      ConstraintLayout districtsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (districtsLayout == null) {
        break missingId;
      }

      id = R.id.districtsButton;
      TextView districtsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtsButton == null) {
        break missingId;
      }

      id = R.id.districtsTitle;
      TextView districtsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtsTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.extraTitle;
      TextView extraTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraTitle == null) {
        break missingId;
      }

      id = R.id.hide_common_rooms_switch;
      // The view must be a MaterialSwitch; a plain platform switch at this id fails the cast.
      MaterialSwitch hideCommonRoomsSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (hideCommonRoomsSwitch == null) {
        break missingId;
      }

      id = R.id.hide_common_rooms_title;
      TextView hideCommonRoomsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideCommonRoomsTitle == null) {
        break missingId;
      }

      id = R.id.hide_no_available_rooms_switch;
      MaterialSwitch hideNoAvailableRoomsSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (hideNoAvailableRoomsSwitch == null) {
        break missingId;
      }

      id = R.id.hide_no_available_rooms_title;
      TextView hideNoAvailableRoomsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNoAvailableRoomsTitle == null) {
        break missingId;
      }

      id = R.id.hotel_amenities_chip_filter;
      AmenitiesChipFilter hotelAmenitiesChipFilter = (AmenitiesChipFilter) ViewBindings.findChildViewById(rootView, id);
      if (hotelAmenitiesChipFilter == null) {
        break missingId;
      }

      id = R.id.hotel_amenities_title;
      TextView hotelAmenitiesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotelAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.hotelNets;
      ConstraintLayout hotelNetsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotelNetsLayout == null) {
        break missingId;
      }

      id = R.id.hotelNetsButton;
      TextView hotelNetsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotelNetsButton == null) {
        break missingId;
      }

      id = R.id.hotelNetsTitle;
      TextView hotelNetsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotelNetsTitle == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.hotelsNetsDivider;
      // The id spelling here must match the layout exactly, because the R.id constant exists only
      // for ids the resources declare.
      View hotelNetsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hotelNetsDivider == null) {
        break missingId;
      }

      id = R.id.housing_type_chip_filter;
      HousingChipFilter housingTypeChipFilter = (HousingChipFilter) ViewBindings.findChildViewById(rootView, id);
      if (housingTypeChipFilter == null) {
        break missingId;
      }

      id = R.id.housing_type_title;
      TextView housingTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (housingTypeTitle == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payments_chip_filter;
      OptionChipFilter paymentsChipFilter = (OptionChipFilter) ViewBindings.findChildViewById(rootView, id);
      if (paymentsChipFilter == null) {
        break missingId;
      }

      id = R.id.popularityDivider;
      View popularityDivider = ViewBindings.findChildViewById(rootView, id);
      if (popularityDivider == null) {
        break missingId;
      }

      id = R.id.popularityTitle;
      TextView popularityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularityTitle == null) {
        break missingId;
      }

      id = R.id.rating_slider;
      // A RangeSlider at this id would fail the cast, since Slider and RangeSlider are separate
      // Material classes.
      Slider ratingSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (ratingSlider == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.reset;
      TAButton resetButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.reviewCountSlider;
      RangeSlider reviewCountSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (reviewCountSlider == null) {
        break missingId;
      }

      id = R.id.reviewCountValue;
      TextView reviewCountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewCountValue == null) {
        break missingId;
      }

      id = R.id.room_amenities_chip_filter;
      AmenitiesChipFilter roomAmenitiesChipFilter = (AmenitiesChipFilter) ViewBindings.findChildViewById(rootView, id);
      if (roomAmenitiesChipFilter == null) {
        break missingId;
      }

      id = R.id.room_amenities_title;
      TextView roomAmenitiesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_hotel;
      TextView searchHotel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHotel == null) {
        break missingId;
      }

      id = R.id.selected_hotel_group;
      // The Group must carry this id within the same hierarchy; otherwise binding stops here,
      // before selected_hotel_text_view is searched.
      Group selectedHotelGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (selectedHotelGroup == null) {
        break missingId;
      }

      id = R.id.selected_hotel_text_view;
      TextView selectedHotelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedHotelTextView == null) {
        break missingId;
      }

      id = R.id.show_button;
      TAButton showButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.sort;
      ConstraintLayout sortLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sort_button;
      TextView sortButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_divider;
      View sortDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortDivider == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.stars_filter_view;
      StarsFilter starsFilterView = (StarsFilter) ViewBindings.findChildViewById(rootView, id);
      if (starsFilterView == null) {
        break missingId;
      }

      id = R.id.stars_title;
      TextView starsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starsTitle == null) {
        break missingId;
      }

      // R.id.title is the same constant that AirportFilterItemBinding uses for its own title. Each
      // binding finds its own view only because the lookup is confined to the rootView it was
      // given.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a hierarchy whose root is not a
      // ConstraintLayout fails here with ClassCastException even though every child lookup passed.
      return new HotelFilterBinding((ConstraintLayout) rootView, agenciesLayout, agenciesButton,
          agenciesTitle, atmosphereChipFilter, atmosphereDivider, atmosphereTitle,
          cancelSelectedHotelImage, chooseOnMapText, costAmountRange, costAmountRangeSlider,
          costTitle, distanceToCenterButton, distanceToCenterSlider, distanceToCenterValue,
          districtsLayout, districtsButton, districtsTitle, divider, dragHandle, extraTitle,
          hideCommonRoomsSwitch, hideCommonRoomsTitle, hideNoAvailableRoomsSwitch,
          hideNoAvailableRoomsTitle, hotelAmenitiesChipFilter, hotelAmenitiesTitle, hotelNetsLayout,
          hotelNetsButton, hotelNetsTitle, hotelTitle, hotelNetsDivider, housingTypeChipFilter,
          housingTypeTitle, locationTitle, paymentDivider, paymentTitle, paymentsChipFilter,
          popularityDivider, popularityTitle, ratingSlider, ratingTitle, ratingValue, resetButton,
          reviewCount, reviewCountSlider, reviewCountValue, roomAmenitiesChipFilter,
          roomAmenitiesTitle, scrollView, searchHotel, selectedHotelGroup, selectedHotelTextView,
          showButton, sortLayout, sortButton, sortDivider, sortTitle, starsFilterView, starsTitle,
          title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers handling
    // the absent-view case must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
