/*
 * Binds a ticket card row showing a flight's direction and duration as two text views under a
 * ConstraintLayout root. inflate creates the row and delegates to bind. bind finds flightDirection
 * and then flightDuration by ID, and returns the binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class FlightDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView flightDirection;

  @NonNull
  public final TextView flightDuration;

  private FlightDirectionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView flightDirection, @NonNull TextView flightDuration) {
    this.root = root;
    this.flightDirection = flightDirection;
    this.flightDuration = flightDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlightDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so the view is only measured against parent's
    // layout parameters. The explicit addView below then performs the attachment. Passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_flight_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDirectionBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If flightDirection is null, flightDuration is not
    // searched and its ID is never reported.
    missingId: {
      id = R.id.flightDirection;
      TextView flightDirection = ViewBindings.findChildViewById(rootView, id);
      if (flightDirection == null) {
        break missingId;
      }

      id = R.id.flightDuration;
      TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightDuration == null) {
        break missingId;
      }

      // Reached only with both text views present. The root cast throws ClassCastException for any
      // root type other than ConstraintLayout.
      return new FlightDirectionBinding((ConstraintLayout) rootView, flightDirection,
          flightDuration);
    }
    // Builds the error text from the resource name of the first missing view, so a layout lacking
    // both views reports flightDirection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
