/*
 * Gives typed, non-null access to the twenty-two child views of a filters sheet whose root is a
 * ConstraintLayout. The sheet has three radio buttons, each with its own separate text view;
 * bed-type and payment chip filters, each with a title and a divider; a common-filters switch with
 * a title and a description; a drag handle; a scroll view; and two TAButton buttons. bind finds
 * all of them by ID in field order before it constructs the holder, so no field is ever null once
 * an instance exists. A missing child aborts the bind with an exception that names its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.OptionChipFilter;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class FiltersSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The radio button and its text are bound as two views with two IDs, so setting text on
   * agentsRadioButtonText does not touch the button, and the reverse also holds; the prices and
   * rooms pairs follow the same pattern.
   */
  @NonNull
  public final MaterialRadioButton agentsRadioButton;

  @NonNull
  public final TextView agentsRadioButtonText;

  /**
   * OptionChipFilter is a custom view type; at bind time the code only checks that it is present
   * and castable, and nothing about its options.
   */
  @NonNull
  public final OptionChipFilter bedTypeChipFilter;

  /**
   * Declared as a plain View, so any view type under this ID binds without a cast failure; the
   * same holds for divider and paymentDivider.
   */
  @NonNull
  public final View bedTypeDivider;

  @NonNull
  public final TextView bedTypeTitle;

  /**
   * commonFiltersTitle, commonFiltersDescription and commonFiltersSwitch are three independent
   * views; the binding creates no link between the switch and the texts.
   */
  @NonNull
  public final TextView commonFiltersDescription;

  @NonNull
  public final MaterialSwitch commonFiltersSwitch;

  @NonNull
  public final TextView commonFiltersTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A plain TextView; bind only checks that it exists and does not tie it to the radio buttons.
   */
  @NonNull
  public final TextView groupingTitle;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final OptionChipFilter paymentsChipFilter;

  @NonNull
  public final MaterialRadioButton pricesRadioButton;

  @NonNull
  public final TextView pricesRadioButtonText;

  /**
   * reset and showButton share the TAButton type and differ only by their IDs (reset and
   * show_button), so swapping the IDs in the layout would silently swap the buttons.
   */
  @NonNull
  public final TAButton reset;

  @NonNull
  public final MaterialRadioButton roomsRadioButton;

  @NonNull
  public final TextView roomsRadioButtonText;

  /**
   * Each lookup searches the whole subtree below every direct child of the root, so views placed
   * inside this scroll view can still be bound by ID.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TAButton showButton;

  /**
   * Uses the generic title ID that other bindings also look up; because the search stays within
   * this root's subtree, it binds the title in this sheet only.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FiltersSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton agentsRadioButton, @NonNull TextView agentsRadioButtonText,
      @NonNull OptionChipFilter bedTypeChipFilter, @NonNull View bedTypeDivider,
      @NonNull TextView bedTypeTitle, @NonNull TextView commonFiltersDescription,
      @NonNull MaterialSwitch commonFiltersSwitch, @NonNull TextView commonFiltersTitle,
      @NonNull View divider, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TextView groupingTitle, @NonNull View paymentDivider,
      @NonNull TextView paymentTitle, @NonNull OptionChipFilter paymentsChipFilter,
      @NonNull MaterialRadioButton pricesRadioButton, @NonNull TextView pricesRadioButtonText,
      @NonNull TAButton reset, @NonNull MaterialRadioButton roomsRadioButton,
      @NonNull TextView roomsRadioButtonText, @NonNull NestedScrollView scrollView,
      @NonNull TAButton showButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.agentsRadioButton = agentsRadioButton;
    this.agentsRadioButtonText = agentsRadioButtonText;
    this.bedTypeChipFilter = bedTypeChipFilter;
    this.bedTypeDivider = bedTypeDivider;
    this.bedTypeTitle = bedTypeTitle;
    this.commonFiltersDescription = commonFiltersDescription;
    this.commonFiltersSwitch = commonFiltersSwitch;
    this.commonFiltersTitle = commonFiltersTitle;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.groupingTitle = groupingTitle;
    this.paymentDivider = paymentDivider;
    this.paymentTitle = paymentTitle;
    this.paymentsChipFilter = paymentsChipFilter;
    this.pricesRadioButton = pricesRadioButton;
    this.pricesRadioButtonText = pricesRadioButtonText;
    this.reset = reset;
    this.roomsRadioButton = roomsRadioButton;
    this.roomsRadioButtonText = roomsRadioButtonText;
    this.scrollView = scrollView;
    this.showButton = showButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The twenty-two lookups run in field order, and the IDs mix snake_case and camelCase
   * (bed_type_chip_filter, bedTypeDivider), so a renamed layout ID must match exactly. Example: if
   * payment_title is absent, the block breaks with id set to it, paymentsChipFilter and every
   * later child are skipped, and the error names payment_title even if show_button is missing too.
   */
  @NonNull
  public static FiltersSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agents_radio_button;
      MaterialRadioButton agentsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (agentsRadioButton == null) {
        break missingId;
      }

      id = R.id.agents_radio_button_text;
      TextView agentsRadioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (agentsRadioButtonText == null) {
        break missingId;
      }

      id = R.id.bed_type_chip_filter;
      OptionChipFilter bedTypeChipFilter = ViewBindings.findChildViewById(rootView, id);
      if (bedTypeChipFilter == null) {
        break missingId;
      }

      id = R.id.bedTypeDivider;
      View bedTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (bedTypeDivider == null) {
        break missingId;
      }

      id = R.id.bed_type_title;
      TextView bedTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bedTypeTitle == null) {
        break missingId;
      }

      id = R.id.common_filters_description;
      TextView commonFiltersDescription = ViewBindings.findChildViewById(rootView, id);
      if (commonFiltersDescription == null) {
        break missingId;
      }

      id = R.id.common_filters_switch;
      MaterialSwitch commonFiltersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commonFiltersSwitch == null) {
        break missingId;
      }

      id = R.id.common_filters_title;
      TextView commonFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonFiltersTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.grouping_title;
      TextView groupingTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupingTitle == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payments_chip_filter;
      OptionChipFilter paymentsChipFilter = ViewBindings.findChildViewById(rootView, id);
      if (paymentsChipFilter == null) {
        break missingId;
      }

      id = R.id.prices_radio_button;
      MaterialRadioButton pricesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pricesRadioButton == null) {
        break missingId;
      }

      id = R.id.prices_radio_button_text;
      TextView pricesRadioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (pricesRadioButtonText == null) {
        break missingId;
      }

      id = R.id.reset;
      TAButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rooms_radio_button;
      MaterialRadioButton roomsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (roomsRadioButton == null) {
        break missingId;
      }

      id = R.id.rooms_radio_button_text;
      TextView roomsRadioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (roomsRadioButtonText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_button;
      TAButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order; many neighbours share a
      // type (TextView, View, MaterialRadioButton), so a swap would still compile but would bind
      // the wrong view to a field.
      return new FiltersSheetBinding((ConstraintLayout) rootView, agentsRadioButton,
          agentsRadioButtonText, bedTypeChipFilter, bedTypeDivider, bedTypeTitle,
          commonFiltersDescription, commonFiltersSwitch, commonFiltersTitle, divider, dragHandle,
          groupingTitle, paymentDivider, paymentTitle, paymentsChipFilter, pricesRadioButton,
          pricesRadioButtonText, reset, roomsRadioButton, roomsRadioButtonText, scrollView,
          showButton, title);
    }
    // getResourceName gives the full resource name of the ID that failed, rather than its integer
    // value, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
