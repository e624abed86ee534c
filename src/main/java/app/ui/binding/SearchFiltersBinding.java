/*
 * Holds typed references to the views of a search-filter sheet. It has two price charts, for
 * departure and return, each with a title, a date, selected-price text and a loader container. It
 * also has two switches, a scroll container, an error view, a search button in its own container,
 * two dividers and a drag handle. bind takes an inflated root and resolves all nineteen children
 * by ID in a fixed order. It passes them to the private constructor together with the root cast to
 * ConstraintLayout. The resulting object only keeps these references; it stores no other state and
 * never reads or changes what the views display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class SearchFiltersBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the type to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView departureDate;

  /**
   * Typed as a ConstraintLayout, so whatever it shows while loading is defined by the layout, not
   * by this class; returnLoader has the same type.
   */
  @NonNull
  public final ConstraintLayout departureLoader;

  @NonNull
  public final RecyclerView departurePriceChart;

  @NonNull
  public final TextView departureTitle;

  @NonNull
  public final MaterialSwitch directFlightsSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A view type from the same SDK; if the view with this ID has a different class, the assignment
   * in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final MaterialSwitch luggageSwitch;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final ConstraintLayout returnLoader;

  @NonNull
  public final RecyclerView returnPriceChart;

  @NonNull
  public final TextView returnTitle;

  /**
   * Also an SDK view type, checked the same way as errorView when bind assigns it.
   */
  @NonNull
  public final TAButton searchButton;

  @NonNull
  public final TextView selectedDeparturePrice;

  @NonNull
  public final TextView selectedReturnPrice;

  /**
   * Private, so instances come only from bind, after all nineteen lookups have succeeded.
   */
  private SearchFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull TextView departureDate,
      @NonNull ConstraintLayout departureLoader, @NonNull RecyclerView departurePriceChart,
      @NonNull TextView departureTitle, @NonNull MaterialSwitch directFlightsSwitch,
      @NonNull View divider, @NonNull View divider2, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull FullScreenErrorView errorView, @NonNull MaterialSwitch luggageSwitch,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView returnDate,
      @NonNull ConstraintLayout returnLoader, @NonNull RecyclerView returnPriceChart,
      @NonNull TextView returnTitle, @NonNull TAButton searchButton,
      @NonNull TextView selectedDeparturePrice, @NonNull TextView selectedReturnPrice) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.departureDate = departureDate;
    this.departureLoader = departureLoader;
    this.departurePriceChart = departurePriceChart;
    this.departureTitle = departureTitle;
    this.directFlightsSwitch = directFlightsSwitch;
    this.divider = divider;
    this.divider2 = divider2;
    this.dragHandle = dragHandle;
    this.errorView = errorView;
    this.luggageSwitch = luggageSwitch;
    this.nestedScroll = nestedScroll;
    this.returnDate = returnDate;
    this.returnLoader = returnLoader;
    this.returnPriceChart = returnPriceChart;
    this.returnTitle = returnTitle;
    this.searchButton = searchButton;
    this.selectedDeparturePrice = selectedDeparturePrice;
    this.selectedReturnPrice = selectedReturnPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFiltersBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that when a lookup fails the error message
    // names that view.
    int id;
    // A null from any lookup breaks out of this block straight to the exception below, so only the
    // first missing view is reported; for example, if luggage_switch is absent, the ten views
    // before it were found and the eight after it are never searched.
    missingId: {
      // Resource IDs mix snake_case and camelCase, and field names are camel case either way:
      // button_container becomes buttonContainer, while departureLoader keeps its name unchanged.
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureLoader;
      ConstraintLayout departureLoader = ViewBindings.findChildViewById(rootView, id);
      if (departureLoader == null) {
        break missingId;
      }

      id = R.id.departure_price_chart;
      RecyclerView departurePriceChart = ViewBindings.findChildViewById(rootView, id);
      if (departurePriceChart == null) {
        break missingId;
      }

      id = R.id.departure_title;
      TextView departureTitle = ViewBindings.findChildViewById(rootView, id);
      if (departureTitle == null) {
        break missingId;
      }

      id = R.id.direct_flights_switch;
      MaterialSwitch directFlightsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (directFlightsSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A separate ID from divider; both must exist, and either one missing aborts the bind.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.luggage_switch;
      MaterialSwitch luggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (luggageSwitch == null) {
        break missingId;
      }

      // Only the scroll container itself is bound here; the other views are found by searching the
      // whole hierarchy under the root, so they may sit inside it or outside it.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.return_date;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.returnLoader;
      ConstraintLayout returnLoader = ViewBindings.findChildViewById(rootView, id);
      if (returnLoader == null) {
        break missingId;
      }

      id = R.id.return_price_chart;
      RecyclerView returnPriceChart = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceChart == null) {
        break missingId;
      }

      id = R.id.return_title;
      TextView returnTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTitle == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TAButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.selected_departure_price;
      TextView selectedDeparturePrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeparturePrice == null) {
        break missingId;
      }

      id = R.id.selected_return_price;
      TextView selectedReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedReturnPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of the wrong
      // type fails here with ClassCastException rather than with the missing-view error.
      return new SearchFiltersBinding((ConstraintLayout) rootView, buttonContainer, departureDate,
          departureLoader, departurePriceChart, departureTitle, directFlightsSwitch, divider,
          divider2, dragHandle, errorView, luggageSwitch, nestedScroll, returnDate, returnLoader,
          returnPriceChart, returnTitle, searchButton, selectedDeparturePrice, selectedReturnPrice);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
