/*
 * Binds an already inflated map bottom sheet, a ConstraintLayout root holding top and bottom
 * divider views, a MapScrollView, a title TextView and doneButton. bind resolves bottomDivider,
 * done, mapView, title and topDivider in that order, and the private constructor stores them, so
 * every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.MapScrollView;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are typed as plain View, so bind does no cast on them and accepts any view type
   * under those ids.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TAButton doneButton;

  @NonNull
  public final MapScrollView mapView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  private MapBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TAButton doneButton, @NonNull MapScrollView mapView, @NonNull TextView titleText,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.doneButton = doneButton;
    this.mapView = mapView;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first null result; for
    // example, a layout that has bottomDivider but lacks done reports done, and mapView, title and
    // topDivider are not searched.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.done;
      TAButton doneButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapScrollView mapView = (MapScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new MapBottomSheetBinding((ConstraintLayout) rootView, bottomDivider, doneButton,
          mapView, titleText, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
