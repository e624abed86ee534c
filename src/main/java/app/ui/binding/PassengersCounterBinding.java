/*
 * Binds five child views of an inflated counter layout (two ImageButtons and three TextViews) to
 * typed public fields, so callers can wire the buttons and update the texts without their own
 * lookups. The static bind method looks each view up by ID. Only when all five are found does it
 * call the private constructor, which stores them together with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassengersCounterBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final TextView passengersCount;

  @NonNull
  public final TextView passengersDescription;

  @NonNull
  public final TextView passengersTitle;

  @NonNull
  public final ImageButton plus;

  private PassengersCounterBinding(@NonNull View root, @NonNull ImageButton minus,
      @NonNull TextView passengersCount, @NonNull TextView passengersDescription,
      @NonNull TextView passengersTitle, @NonNull ImageButton plus) {
    this.root = root;
    this.minus = minus;
    this.passengersCount = passengersCount;
    this.passengersDescription = passengersDescription;
    this.passengersTitle = passengersTitle;
    this.plus = plus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PassengersCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id and breaks out of this block on null, so after the
    // block id holds the first missing view's ID. For example, with minus found but
    // passengersCount absent, the message names passengersCount and the later views are never
    // searched.
    missingId: {
      id = com.welvono.sdk.R.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.passengersCount;
      TextView passengersCount = ViewBindings.findChildViewById(rootView, id);
      if (passengersCount == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.passengersDescription;
      TextView passengersDescription = ViewBindings.findChildViewById(rootView, id);
      if (passengersDescription == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.passengersTitle;
      TextView passengersTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengersTitle == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      return new PassengersCounterBinding(rootView, minus, passengersCount, passengersDescription,
          passengersTitle, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
