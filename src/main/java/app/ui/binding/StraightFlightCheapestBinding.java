/*
 * Binds the ta_item_straight_flight_cheapest row, which has eight children under a
 * ConstraintLayout root: four TextViews, a nested ConstraintLayout, two ImageViews and a plain
 * divider view. inflate builds the row detached, attaches it only when asked, and passes it to
 * bind. bind checks each child by id in declaration order and builds the binding only when all
 * eight exist.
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

import com.welvono.sdk.R;

public final class StraightFlightCheapestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlines;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView description;

  /**
   * logo1 and logo2 are looked up from the root, not through this field, so bind works the same
   * wherever they sit below the root.
   */
  @NonNull
  public final ConstraintLayout icons;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView price;

  @NonNull
  public final View shortDivider;

  private StraightFlightCheapestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airlines, @NonNull TextView counter, @NonNull TextView description,
      @NonNull ConstraintLayout icons, @NonNull ImageView logo1, @NonNull ImageView logo2,
      @NonNull TextView price, @NonNull View shortDivider) {
    this.rootView = rootView;
    this.airlines = airlines;
    this.counter = counter;
    this.description = description;
    this.icons = icons;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.price = price;
    this.shortDivider = shortDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StraightFlightCheapestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than parent, which is the view bind
    // expects. parent is still used for layout params when it is non-null.
    View root = inflater.inflate(R.layout.ta_item_straight_flight_cheapest, parent, false);
    if (attachToParent) {
      // Attaching after inflation means a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StraightFlightCheapestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if counter and price are both absent, the block breaks at counter, the second
    // lookup, and the remaining six lookups never run.
    missingId: {
      id = R.id.airlines;
      TextView airlines = ViewBindings.findChildViewById(rootView, id);
      if (airlines == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icons;
      ConstraintLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shortDivider;
      View shortDivider = ViewBindings.findChildViewById(rootView, id);
      if (shortDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new StraightFlightCheapestBinding((ConstraintLayout) rootView, airlines, counter,
          description, icons, logo1, logo2, price, shortDivider);
    }
    // Only a break reaches this point, so id is the missing child's id, and the message names it
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
