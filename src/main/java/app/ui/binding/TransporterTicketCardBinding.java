/*
 * Gives a ticket card typed access to 46 views of the transporter ticket card layout. These are
 * the depart and arrive texts, icons and LinearLayouts, the dividers, a chevron, a MaterialButton,
 * two ConstraintLayout Groups and several transfer blocks. inflate builds the layout from
 * R.layout.ta_item_ticket_card_transporter and hands its root to bind, which resolves every child
 * by ID in a fixed order and throws on the first missing one. Only after all lookups succeed does
 * the private constructor store them, so every field is set once and is never null.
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

import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

public final class TransporterTicketCardBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The arrive views mirror the depart views field for field: airport, city, date and time texts,
   * an icon, and two LinearLayouts, arrivePlaces and arriveTimes.
   */
  @NonNull
  public final TextView arriveAirport;

  @NonNull
  public final TextView arriveCity;

  @NonNull
  public final TextView arriveDate;

  @NonNull
  public final ImageView arriveIcon;

  @NonNull
  public final LinearLayout arrivePlaces;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final LinearLayout arriveTimes;

  /**
   * Typed as plain Views rather than a narrower class, so any view kind may carry these IDs
   * without a cast failure.
   */
  @NonNull
  public final View bottomLongDivider;

  @NonNull
  public final View bottomShortDivider;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView departAirport;

  @NonNull
  public final TextView departCity;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final ImageView departIcon;

  @NonNull
  public final LinearLayout departPlaces;

  @NonNull
  public final TextView departTime;

  @NonNull
  public final LinearLayout departTimes;

  @NonNull
  public final TextView flightDuration;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as MaterialButton, so the layout must use that class or a subclass under moreBtn, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton moreBtn;

  @NonNull
  public final TextView nightTransfer;

  @NonNull
  public final ImageView nightTransferIcon;

  /**
   * Each transfer notice comes as a TextView, an ImageView and a ConstraintLayout sharing a name
   * stem; the same triple repeats for airport change, recheck baggage, short layover and visa.
   */
  @NonNull
  public final ConstraintLayout nightTransferLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferAirportChange;

  @NonNull
  public final ImageView transferAirportChangeIcon;

  @NonNull
  public final ConstraintLayout transferAirportChangeLayout;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, which
   * lets a caller show or hide a set of views with one call.
   */
  @NonNull
  public final Group transferChangeGroup;

  /**
   * Unlike the notice blocks, the change block pairs its ConstraintLayout with a price TextView
   * and this Group, and has no icon field.
   */
  @NonNull
  public final ConstraintLayout transferChangeLayout;

  @NonNull
  public final TextView transferChangePrice;

  /**
   * The transferInfo block has six fields: a text, a duration text, a container, a Group, and top
   * and bottom divider Views.
   */
  @NonNull
  public final TextView transferInfo;

  @NonNull
  public final View transferInfoBottomDivider;

  @NonNull
  public final TextView transferInfoDuration;

  /**
   * The second Group, named with the transferInfo views; which views it references comes from the
   * Group's own configuration, which bind neither reads nor checks.
   */
  @NonNull
  public final Group transferInfoGroup;

  @NonNull
  public final ConstraintLayout transferInfoLayout;

  @NonNull
  public final View transferInfoTopDivider;

  @NonNull
  public final TextView transferRecheckBaggage;

  @NonNull
  public final ImageView transferRecheckBaggageIcon;

  @NonNull
  public final ConstraintLayout transferRecheckBaggageLayout;

  @NonNull
  public final TextView transferShortLayover;

  @NonNull
  public final ImageView transferShortLayoverIcon;

  @NonNull
  public final ConstraintLayout transferShortLayoverLayout;

  @NonNull
  public final TextView transferVisa;

  @NonNull
  public final ImageView transferVisaIcon;

  @NonNull
  public final ConstraintLayout transferVisaLayout;

  @NonNull
  public final TextView withoutChangeTitle;

  /**
   * Private and called only from bind after every lookup has succeeded, so it performs no checks
   * of its own; its 47 parameters must stay in the same order as the arguments bind passes.
   */
  private TransporterTicketCardBinding(@NonNull ConstraintLayout root,
      @NonNull TextView arriveAirport, @NonNull TextView arriveCity, @NonNull TextView arriveDate,
      @NonNull ImageView arriveIcon, @NonNull LinearLayout arrivePlaces,
      @NonNull TextView arriveTime, @NonNull LinearLayout arriveTimes,
      @NonNull View bottomLongDivider, @NonNull View bottomShortDivider, @NonNull ImageView chevron,
      @NonNull TextView departAirport, @NonNull TextView departCity, @NonNull TextView departDate,
      @NonNull ImageView departIcon, @NonNull LinearLayout departPlaces,
      @NonNull TextView departTime, @NonNull LinearLayout departTimes,
      @NonNull TextView flightDuration, @NonNull ImageView icon, @NonNull MaterialButton moreBtn,
      @NonNull TextView nightTransfer, @NonNull ImageView nightTransferIcon,
      @NonNull ConstraintLayout nightTransferLayout, @NonNull TextView title,
      @NonNull TextView transferAirportChange,
      @NonNull ImageView transferAirportChangeIcon,
      @NonNull ConstraintLayout transferAirportChangeLayout,
      @NonNull Group transferChangeGroup, @NonNull ConstraintLayout transferChangeLayout,
      @NonNull TextView transferChangePrice, @NonNull TextView transferInfo,
      @NonNull View transferInfoBottomDivider, @NonNull TextView transferInfoDuration,
      @NonNull Group transferInfoGroup, @NonNull ConstraintLayout transferInfoLayout,
      @NonNull View transferInfoTopDivider, @NonNull TextView transferRecheckBaggage,
      @NonNull ImageView transferRecheckBaggageIcon,
      @NonNull ConstraintLayout transferRecheckBaggageLayout,
      @NonNull TextView transferShortLayover, @NonNull ImageView transferShortLayoverIcon,
      @NonNull ConstraintLayout transferShortLayoverLayout, @NonNull TextView transferVisa,
      @NonNull ImageView transferVisaIcon, @NonNull ConstraintLayout transferVisaLayout,
      @NonNull TextView withoutChangeTitle) {
    // Stores references to the found views, not copies, so changes made through a field show up
    // directly in the view tree under root.
    this.root = root;
    this.arriveAirport = arriveAirport;
    this.arriveCity = arriveCity;
    this.arriveDate = arriveDate;
    this.arriveIcon = arriveIcon;
    this.arrivePlaces = arrivePlaces;
    this.arriveTime = arriveTime;
    this.arriveTimes = arriveTimes;
    this.bottomLongDivider = bottomLongDivider;
    this.bottomShortDivider = bottomShortDivider;
    this.chevron = chevron;
    this.departAirport = departAirport;
    this.departCity = departCity;
    this.departDate = departDate;
    this.departIcon = departIcon;
    this.departPlaces = departPlaces;
    this.departTime = departTime;
    this.departTimes = departTimes;
    this.flightDuration = flightDuration;
    this.icon = icon;
    this.moreBtn = moreBtn;
    this.nightTransfer = nightTransfer;
    this.nightTransferIcon = nightTransferIcon;
    this.nightTransferLayout = nightTransferLayout;
    this.title = title;
    this.transferAirportChange = transferAirportChange;
    this.transferAirportChangeIcon = transferAirportChangeIcon;
    this.transferAirportChangeLayout = transferAirportChangeLayout;
    this.transferChangeGroup = transferChangeGroup;
    this.transferChangeLayout = transferChangeLayout;
    this.transferChangePrice = transferChangePrice;
    this.transferInfo = transferInfo;
    this.transferInfoBottomDivider = transferInfoBottomDivider;
    this.transferInfoDuration = transferInfoDuration;
    this.transferInfoGroup = transferInfoGroup;
    this.transferInfoLayout = transferInfoLayout;
    this.transferInfoTopDivider = transferInfoTopDivider;
    this.transferRecheckBaggage = transferRecheckBaggage;
    this.transferRecheckBaggageIcon = transferRecheckBaggageIcon;
    this.transferRecheckBaggageLayout = transferRecheckBaggageLayout;
    this.transferShortLayover = transferShortLayover;
    this.transferShortLayoverIcon = transferShortLayoverIcon;
    this.transferShortLayoverLayout = transferShortLayoverLayout;
    this.transferVisa = transferVisa;
    this.transferVisaIcon = transferVisaIcon;
    this.transferVisaLayout = transferVisaLayout;
    this.withoutChangeTitle = withoutChangeTitle;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type, so callers
   * can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds a fresh card from R.layout.ta_item_ticket_card_transporter and binds it. parent may be
   * null only when attachToParent is false, because attaching calls parent.addView and a null
   * parent would throw NullPointerException.
   */
  @NonNull
  public static TransporterTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the card's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_transporter, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the unbound view stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's IDs; it creates no views, only the binding
   * object around the ones it finds.
   */
  @NonNull
  public static TransporterTicketCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID into id before searching and breaks out of this labeled
    // block on null, so the throw after the block always names the first ID that was not found;
    // later IDs are not searched.
    missingId: {
      id = R.id.arriveAirport;
      // ViewBindings.findChildViewById searches below rootView, and assigning its generic result
      // to TextView inserts a cast, so a view of another type under arriveAirport throws
      // ClassCastException instead of taking the missing-ID path.
      TextView arriveAirport = ViewBindings.findChildViewById(rootView, id);
      if (arriveAirport == null) {
        break missingId;
      }

      id = R.id.arriveCity;
      TextView arriveCity = ViewBindings.findChildViewById(rootView, id);
      if (arriveCity == null) {
        break missingId;
      }

      id = R.id.arriveDate;
      TextView arriveDate = ViewBindings.findChildViewById(rootView, id);
      if (arriveDate == null) {
        break missingId;
      }

      id = R.id.arriveIcon;
      ImageView arriveIcon = ViewBindings.findChildViewById(rootView, id);
      if (arriveIcon == null) {
        break missingId;
      }

      id = R.id.arrivePlaces;
      // arrivePlaces and arriveTimes, like their depart counterparts, must be LinearLayouts under
      // these IDs; swapping them for another container in the layout means changing these declared
      // types too.
      LinearLayout arrivePlaces = ViewBindings.findChildViewById(rootView, id);
      if (arrivePlaces == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arriveTimes;
      LinearLayout arriveTimes = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimes == null) {
        break missingId;
      }

      id = R.id.bottomLongDivider;
      // Divider lookups accept any View, so only their absence, never their type, can fail here.
      View bottomLongDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomLongDivider == null) {
        break missingId;
      }

      id = R.id.bottomShortDivider;
      View bottomShortDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomShortDivider == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.departAirport;
      TextView departAirport = ViewBindings.findChildViewById(rootView, id);
      if (departAirport == null) {
        break missingId;
      }

      id = R.id.departCity;
      TextView departCity = ViewBindings.findChildViewById(rootView, id);
      if (departCity == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = R.id.departIcon;
      ImageView departIcon = ViewBindings.findChildViewById(rootView, id);
      if (departIcon == null) {
        break missingId;
      }

      id = R.id.departPlaces;
      LinearLayout departPlaces = ViewBindings.findChildViewById(rootView, id);
      if (departPlaces == null) {
        break missingId;
      }

      id = R.id.departTime;
      TextView departTime = ViewBindings.findChildViewById(rootView, id);
      if (departTime == null) {
        break missingId;
      }

      id = R.id.departTimes;
      LinearLayout departTimes = ViewBindings.findChildViewById(rootView, id);
      if (departTimes == null) {
        break missingId;
      }

      id = R.id.flightDuration;
      TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightDuration == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nightTransfer;
      TextView nightTransfer = ViewBindings.findChildViewById(rootView, id);
      if (nightTransfer == null) {
        break missingId;
      }

      id = R.id.nightTransferIcon;
      ImageView nightTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferIcon == null) {
        break missingId;
      }

      id = R.id.nightTransferLayout;
      // The container is checked after its text and icon, so if all three are absent the error
      // names nightTransfer, not nightTransferLayout.
      ConstraintLayout nightTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // R here is the imported sdk R class, so title, icon and the other short IDs resolve in that
      // class, not in android.R.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transferAirportChange;
      TextView transferAirportChange = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChange == null) {
        break missingId;
      }

      id = R.id.transferAirportChangeIcon;
      ImageView transferAirportChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChangeIcon == null) {
        break missingId;
      }

      id = R.id.transferAirportChangeLayout;
      ConstraintLayout transferAirportChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChangeLayout == null) {
        break missingId;
      }

      id = R.id.transferChangeGroup;
      // A Group is cast like any other view, and a missing Group stops binding just as a missing
      // visible view would.
      Group transferChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferChangeGroup == null) {
        break missingId;
      }

      id = R.id.transferChangeLayout;
      ConstraintLayout transferChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferChangeLayout == null) {
        break missingId;
      }

      id = R.id.transferChangePrice;
      TextView transferChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (transferChangePrice == null) {
        break missingId;
      }

      id = R.id.transferInfo;
      TextView transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      id = R.id.transferInfoBottomDivider;
      View transferInfoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoBottomDivider == null) {
        break missingId;
      }

      id = R.id.transferInfoDuration;
      TextView transferInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoDuration == null) {
        break missingId;
      }

      id = R.id.transferInfoGroup;
      Group transferInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoGroup == null) {
        break missingId;
      }

      id = R.id.transferInfoLayout;
      ConstraintLayout transferInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoLayout == null) {
        break missingId;
      }

      id = R.id.transferInfoTopDivider;
      View transferInfoTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTopDivider == null) {
        break missingId;
      }

      id = R.id.transferRecheckBaggage;
      TextView transferRecheckBaggage = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggage == null) {
        break missingId;
      }

      id = R.id.transferRecheckBaggageIcon;
      ImageView transferRecheckBaggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggageIcon == null) {
        break missingId;
      }

      id = R.id.transferRecheckBaggageLayout;
      ConstraintLayout transferRecheckBaggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggageLayout == null) {
        break missingId;
      }

      id = R.id.transferShortLayover;
      TextView transferShortLayover = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayover == null) {
        break missingId;
      }

      id = R.id.transferShortLayoverIcon;
      ImageView transferShortLayoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayoverIcon == null) {
        break missingId;
      }

      id = R.id.transferShortLayoverLayout;
      ConstraintLayout transferShortLayoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayoverLayout == null) {
        break missingId;
      }

      id = R.id.transferVisa;
      TextView transferVisa = ViewBindings.findChildViewById(rootView, id);
      if (transferVisa == null) {
        break missingId;
      }

      id = R.id.transferVisaIcon;
      ImageView transferVisaIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferVisaIcon == null) {
        break missingId;
      }

      id = R.id.transferVisaLayout;
      ConstraintLayout transferVisaLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferVisaLayout == null) {
        break missingId;
      }

      id = R.id.withoutChangeTitle;
      // withoutChangeTitle is the last lookup, so it is reported missing only when every other
      // view was found; reaching the return below means all 46 children exist.
      TextView withoutChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (withoutChangeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup, so a missing
      // child is reported before a wrong root type would be.
      return new TransporterTicketCardBinding((ConstraintLayout) rootView, arriveAirport, arriveCity,
          arriveDate, arriveIcon, arrivePlaces, arriveTime, arriveTimes, bottomLongDivider,
          bottomShortDivider, chevron, departAirport, departCity, departDate, departIcon,
          departPlaces, departTime, departTimes, flightDuration, icon, moreBtn, nightTransfer,
          nightTransferIcon, nightTransferLayout, title, transferAirportChange,
          transferAirportChangeIcon, transferAirportChangeLayout, transferChangeGroup,
          transferChangeLayout, transferChangePrice, transferInfo, transferInfoBottomDivider,
          transferInfoDuration, transferInfoGroup, transferInfoLayout, transferInfoTopDivider,
          transferRecheckBaggage, transferRecheckBaggageIcon, transferRecheckBaggageLayout,
          transferShortLayover, transferShortLayoverIcon, transferShortLayoverLayout, transferVisa,
          transferVisaIcon, transferVisaLayout, withoutChangeTitle);
    }
    // getResourceName converts the numeric ID into its package:type/name form, so the message
    // shows a readable name; it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
