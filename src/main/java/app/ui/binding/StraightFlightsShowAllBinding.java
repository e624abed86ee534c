/*
 * Binds a row whose LinearLayout root holds a MaterialButton, a long divider and an inner
 * LinearLayout with the showAll id. inflate builds the row and passes it to bind; bind checks the
 * three ids in order and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

public final class StraightFlightsShowAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View longDivider;

  /**
   * A descendant LinearLayout, separate from root, because lookups start below rootView.
   */
  @NonNull
  public final LinearLayout showAll;

  private StraightFlightsShowAllBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton button, @NonNull View longDivider, @NonNull LinearLayout showAll) {
    this.root = root;
    this.button = button;
    this.longDivider = longDivider;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StraightFlightsShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root;
    // setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ta_item_straight_flights_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StraightFlightsShowAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.longDivider;
      View longDivider = ViewBindings.findChildViewById(rootView, id);
      if (longDivider == null) {
        break missingId;
      }

      id = R.id.showAll;
      LinearLayout showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding accepts only rows whose top element is a
      // LinearLayout.
      return new StraightFlightsShowAllBinding((LinearLayout) rootView, button, longDivider,
          showAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
