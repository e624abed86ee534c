/*
 * Inflates or binds a header layout made of a ConstraintLayout root holding eleven child views,
 * among them a Material switch and a Material button. inflate builds the layout unattached, adds
 * it to the parent on request, and passes the root to bind. bind finds each child by id in a fixed
 * order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.R;

public final class TicketCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addLuggageLayout and luggageBg are nested ConstraintLayouts found below the root, separate
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout addLuggageLayout;

  @NonNull
  public final TextView addLuggageText;

  @NonNull
  public final ConstraintLayout luggageBg;

  @NonNull
  public final ImageView luggageImg;

  @NonNull
  public final TextView luggageInfo;

  @NonNull
  public final ImageView luggageInfoImg;

  @NonNull
  public final TextView luggagePrice;

  /**
   * luggageSwitch is a Material Components MaterialSwitch; if the view under its id is another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialSwitch luggageSwitch;

  @NonNull
  public final TextView passengersCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton seller;

  /**
   * Private and called only from bind after every lookup returned non-null, so each public field
   * refers to a real view. The parameter order must match the argument list in bind.
   */
  private TicketCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLuggageLayout, @NonNull TextView addLuggageText,
      @NonNull ConstraintLayout luggageBg, @NonNull ImageView luggageImg,
      @NonNull TextView luggageInfo, @NonNull ImageView luggageInfoImg,
      @NonNull TextView luggagePrice, @NonNull MaterialSwitch luggageSwitch,
      @NonNull TextView passengersCount, @NonNull TextView price, @NonNull MaterialButton seller) {
    this.rootView = rootView;
    this.addLuggageLayout = addLuggageLayout;
    this.addLuggageText = addLuggageText;
    this.luggageBg = luggageBg;
    this.luggageImg = luggageImg;
    this.luggageInfo = luggageInfo;
    this.luggageInfoImg = luggageInfoImg;
    this.luggagePrice = luggagePrice;
    this.luggageSwitch = luggageSwitch;
    this.passengersCount = passengersCount;
    this.price = price;
    this.seller = seller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params for the
    // root without attaching it, and keeps the returned view the header root that bind expects.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child id is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TicketCardHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in field order from addLuggageLayout to seller. With price and seller both
    // absent, the error names price and seller is never looked up.
    missingId: {
      id = R.id.addLuggageLayout;
      ConstraintLayout addLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLuggageLayout == null) {
        break missingId;
      }

      id = R.id.addLuggageText;
      TextView addLuggageText = ViewBindings.findChildViewById(rootView, id);
      if (addLuggageText == null) {
        break missingId;
      }

      id = R.id.luggageBg;
      ConstraintLayout luggageBg = ViewBindings.findChildViewById(rootView, id);
      if (luggageBg == null) {
        break missingId;
      }

      id = R.id.luggageImg;
      ImageView luggageImg = ViewBindings.findChildViewById(rootView, id);
      if (luggageImg == null) {
        break missingId;
      }

      id = R.id.luggageInfo;
      TextView luggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (luggageInfo == null) {
        break missingId;
      }

      id = R.id.luggageInfoImg;
      ImageView luggageInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (luggageInfoImg == null) {
        break missingId;
      }

      id = R.id.luggagePrice;
      TextView luggagePrice = ViewBindings.findChildViewById(rootView, id);
      if (luggagePrice == null) {
        break missingId;
      }

      id = R.id.luggageSwitch;
      MaterialSwitch luggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (luggageSwitch == null) {
        break missingId;
      }

      id = R.id.passengersCount;
      TextView passengersCount = ViewBindings.findChildViewById(rootView, id);
      if (passengersCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seller;
      MaterialButton seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all eleven children were found.
      return new TicketCardHeaderBinding((ConstraintLayout) rootView, addLuggageLayout,
          addLuggageText, luggageBg, luggageImg, luggageInfo, luggageInfoImg, luggagePrice,
          luggageSwitch, passengersCount, price, seller);
    }
    // id is the lookup that failed; getResourceName turns it into its package:type/entry name for
    // the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
