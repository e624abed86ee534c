/*
 * Gives typed access to the 33 child views of the flight ticket item layout and to its
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands it to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind looks up every child
 * by id in a fixed order. Only when all are found does it cast the root and call the private
 * constructor, so every public field of an instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class FlightTicketItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that type, so getRoot can
   * return it and callers need no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView departFlightTime;

  @NonNull
  public final TextView departFromCode;

  /**
   * Each end of the depart leg has a code TextView, a time TextView and a LinearLayout container.
   * The return fields below mirror this set field for field.
   */
  @NonNull
  public final LinearLayout departFromInfo;

  @NonNull
  public final TextView departFromTime;

  @NonNull
  public final TextView departToCode;

  @NonNull
  public final LinearLayout departToInfo;

  @NonNull
  public final TextView departToTime;

  /**
   * The transfer count is a TextView, while the cities and info holders are typed only as
   * LinearLayout, so callers work with them through the plain layout API.
   */
  @NonNull
  public final TextView departTransferCount;

  @NonNull
  public final LinearLayout departTransfersCities;

  @NonNull
  public final LinearLayout departTransfersInfoLayout;

  /**
   * Three separate ImageView slots. The binding keeps no list of them, so code that fills them
   * must address each one by name.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnFlightTime;

  @NonNull
  public final TextView returnFromCode;

  /**
   * Held as a plain View, so only generic View operations such as visibility changes are available
   * through this field.
   */
  @NonNull
  public final View returnFromDivider;

  @NonNull
  public final LinearLayout returnFromInfo;

  @NonNull
  public final TextView returnFromTime;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Which views those
   * are is set in the layout resource, not in this class.
   */
  @NonNull
  public final Group returnGroup;

  @NonNull
  public final TextView returnToCode;

  @NonNull
  public final View returnToDivider;

  @NonNull
  public final LinearLayout returnToInfo;

  @NonNull
  public final TextView returnToTime;

  @NonNull
  public final TextView returnTransferCount;

  @NonNull
  public final LinearLayout returnTransfersCities;

  @NonNull
  public final LinearLayout returnTransfersInfoLayout;

  @NonNull
  public final TextView seatsAvailable;

  @NonNull
  public final LinearLayout seatsAvailableLayout;

  @NonNull
  public final ImageView ticketsLeftIcon;

  /**
   * Private, so bind is the only way to create an instance; it just stores its 34 arguments. Many
   * neighbouring parameters share a type, so a swapped argument in the call from bind would
   * compile without complaint and wire the wrong view to a field.
   */
  private FlightTicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull MaterialCardView card, @NonNull TextView counter, @NonNull TextView departFlightTime,
      @NonNull TextView departFromCode, @NonNull LinearLayout departFromInfo,
      @NonNull TextView departFromTime, @NonNull TextView departToCode,
      @NonNull LinearLayout departToInfo, @NonNull TextView departToTime,
      @NonNull TextView departTransferCount, @NonNull LinearLayout departTransfersCities,
      @NonNull LinearLayout departTransfersInfoLayout, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull ImageView logo3, @NonNull TextView price,
      @NonNull TextView returnFlightTime, @NonNull TextView returnFromCode,
      @NonNull View returnFromDivider, @NonNull LinearLayout returnFromInfo,
      @NonNull TextView returnFromTime, @NonNull Group returnGroup, @NonNull TextView returnToCode,
      @NonNull View returnToDivider, @NonNull LinearLayout returnToInfo,
      @NonNull TextView returnToTime, @NonNull TextView returnTransferCount,
      @NonNull LinearLayout returnTransfersCities,
      @NonNull LinearLayout returnTransfersInfoLayout, @NonNull TextView seatsAvailable,
      @NonNull LinearLayout seatsAvailableLayout, @NonNull ImageView ticketsLeftIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.card = card;
    this.counter = counter;
    this.departFlightTime = departFlightTime;
    this.departFromCode = departFromCode;
    this.departFromInfo = departFromInfo;
    this.departFromTime = departFromTime;
    this.departToCode = departToCode;
    this.departToInfo = departToInfo;
    this.departToTime = departToTime;
    this.departTransferCount = departTransferCount;
    this.departTransfersCities = departTransfersCities;
    this.departTransfersInfoLayout = departTransfersInfoLayout;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.price = price;
    this.returnFlightTime = returnFlightTime;
    this.returnFromCode = returnFromCode;
    this.returnFromDivider = returnFromDivider;
    this.returnFromInfo = returnFromInfo;
    this.returnFromTime = returnFromTime;
    this.returnGroup = returnGroup;
    this.returnToCode = returnToCode;
    this.returnToDivider = returnToDivider;
    this.returnToInfo = returnToInfo;
    this.returnToTime = returnToTime;
    this.returnTransferCount = returnTransferCount;
    this.returnTransfersCities = returnTransfersCities;
    this.returnTransfersInfoLayout = returnTransfersInfoLayout;
    this.seatsAvailable = seatsAvailable;
    this.seatsAvailableLayout = seatsAvailableLayout;
    this.ticketsLeftIcon = ticketsLeftIcon;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Through the ViewBinding interface,
   * generic code can obtain it as a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent passed so the root can get layout parameters suited to that parent, but
   * with attachToRoot false so the returned root is the item itself. When attachToParent is true,
   * the root is added to parent explicitly, which needs a non-null parent.
   */
  @NonNull
  public static FlightTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_flight_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The lookup order decides which missing id is reported. If both badge and price are absent, the
   * badge lookup fails first, its name appears in the exception, and price is never searched.
   */
  @NonNull
  public static FlightTicketItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break leaves the block it names exactly
      // the child that was not found.
      id = R.id.badge;
      // The lookup's generic result is cast on assignment to the local's type. A view with this id
      // but of another type therefore raises ClassCastException here, not the missing-view
      // exception.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.departFlightTime;
      TextView departFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (departFlightTime == null) {
        break missingId;
      }

      id = R.id.departFromCode;
      TextView departFromCode = ViewBindings.findChildViewById(rootView, id);
      if (departFromCode == null) {
        break missingId;
      }

      id = R.id.departFromInfo;
      LinearLayout departFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (departFromInfo == null) {
        break missingId;
      }

      id = R.id.departFromTime;
      TextView departFromTime = ViewBindings.findChildViewById(rootView, id);
      if (departFromTime == null) {
        break missingId;
      }

      id = R.id.departToCode;
      TextView departToCode = ViewBindings.findChildViewById(rootView, id);
      if (departToCode == null) {
        break missingId;
      }

      id = R.id.departToInfo;
      LinearLayout departToInfo = ViewBindings.findChildViewById(rootView, id);
      if (departToInfo == null) {
        break missingId;
      }

      id = R.id.departToTime;
      TextView departToTime = ViewBindings.findChildViewById(rootView, id);
      if (departToTime == null) {
        break missingId;
      }

      id = R.id.departTransferCount;
      TextView departTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (departTransferCount == null) {
        break missingId;
      }

      id = R.id.departTransfersCities;
      LinearLayout departTransfersCities = ViewBindings.findChildViewById(rootView, id);
      if (departTransfersCities == null) {
        break missingId;
      }

      id = R.id.departTransfersInfoLayout;
      LinearLayout departTransfersInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (departTransfersInfoLayout == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.returnFlightTime;
      TextView returnFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightTime == null) {
        break missingId;
      }

      id = R.id.returnFromCode;
      TextView returnFromCode = ViewBindings.findChildViewById(rootView, id);
      if (returnFromCode == null) {
        break missingId;
      }

      id = R.id.returnFromDivider;
      View returnFromDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnFromDivider == null) {
        break missingId;
      }

      id = R.id.returnFromInfo;
      LinearLayout returnFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnFromInfo == null) {
        break missingId;
      }

      id = R.id.returnFromTime;
      TextView returnFromTime = ViewBindings.findChildViewById(rootView, id);
      if (returnFromTime == null) {
        break missingId;
      }

      // A Group with this id is required like any other child. Without it, bind stops here and
      // reports returnGroup's id.
      id = R.id.returnGroup;
      Group returnGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnGroup == null) {
        break missingId;
      }

      id = R.id.returnToCode;
      TextView returnToCode = ViewBindings.findChildViewById(rootView, id);
      if (returnToCode == null) {
        break missingId;
      }

      id = R.id.returnToDivider;
      View returnToDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnToDivider == null) {
        break missingId;
      }

      id = R.id.returnToInfo;
      LinearLayout returnToInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnToInfo == null) {
        break missingId;
      }

      id = R.id.returnToTime;
      TextView returnToTime = ViewBindings.findChildViewById(rootView, id);
      if (returnToTime == null) {
        break missingId;
      }

      id = R.id.returnTransferCount;
      TextView returnTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (returnTransferCount == null) {
        break missingId;
      }

      id = R.id.returnTransfersCities;
      LinearLayout returnTransfersCities = ViewBindings.findChildViewById(rootView, id);
      if (returnTransfersCities == null) {
        break missingId;
      }

      id = R.id.returnTransfersInfoLayout;
      LinearLayout returnTransfersInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTransfersInfoLayout == null) {
        break missingId;
      }

      id = R.id.seatsAvailable;
      TextView seatsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (seatsAvailable == null) {
        break missingId;
      }

      id = R.id.seatsAvailableLayout;
      LinearLayout seatsAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsAvailableLayout == null) {
        break missingId;
      }

      id = R.id.ticketsLeftIcon;
      ImageView ticketsLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLeftIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all 33 lookups succeed, so a missing child is reported
      // before a root of the wrong type. The arguments follow the constructor's parameter order
      // exactly.
      return new FlightTicketItemBinding((ConstraintLayout) rootView, badge, card, counter,
          departFlightTime, departFromCode, departFromInfo, departFromTime, departToCode,
          departToInfo, departToTime, departTransferCount, departTransfersCities,
          departTransfersInfoLayout, logo1, logo2, logo3, price, returnFlightTime, returnFromCode,
          returnFromDivider, returnFromInfo, returnFromTime, returnGroup, returnToCode,
          returnToDivider, returnToInfo, returnToTime, returnTransferCount, returnTransfersCities,
          returnTransfersInfoLayout, seatsAvailable, seatsAvailableLayout, ticketsLeftIcon);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failed id, for example the ticketsLeftIcon id when the other 32 children were found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to catch a missing view
    // must catch that type. The message is the fixed prefix concatenated with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
