/*
 * Binds a ConstraintLayout screen with nine required children: two divider views, a TAButton, a
 * nested ConstraintLayout, a Group, a MapScrollView, the TextView radiusValue, a RecyclerView and
 * a title TextView. bind checks each id below the root in declaration order and builds the binding
 * only after all nine are found, so no public field is null. There is no inflate method here; the
 * caller must pass a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.MapScrollView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class MapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TAButton doneButton;

  /**
   * A nested ConstraintLayout found by id. Its own children are not bound here and need separate
   * lookups through this field.
   */
  @NonNull
  public final ConstraintLayout mapCircle;

  /**
   * Group is a ConstraintLayout helper found by id like a normal view. Visibility set on it
   * carries over to the views it references.
   */
  @NonNull
  public final Group mapGroup;

  @NonNull
  public final MapScrollView mapView;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final TextView title;

  private MapSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonDivider,
      @NonNull View divider, @NonNull TAButton doneButton, @NonNull ConstraintLayout mapCircle,
      @NonNull Group mapGroup, @NonNull MapScrollView mapView, @NonNull TextView radiusValue,
      @NonNull RecyclerView searchResults, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.divider = divider;
    this.doneButton = doneButton;
    this.mapCircle = mapCircle;
    this.mapGroup = mapGroup;
    this.mapView = mapView;
    this.radiusValue = radiusValue;
    this.searchResults = searchResults;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Nine lookups run from buttonDivider to title. The first one that fails ends the block and
    // fixes the reported id.
    missingId: {
      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TAButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.mapCircle;
      ConstraintLayout mapCircle = ViewBindings.findChildViewById(rootView, id);
      if (mapCircle == null) {
        break missingId;
      }

      id = R.id.mapGroup;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapScrollView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radiusValue;
      TextView radiusValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusValue == null) {
        break missingId;
      }

      id = R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is the last check; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new MapSearchBinding((ConstraintLayout) rootView, buttonDivider, divider, doneButton,
          mapCircle, mapGroup, mapView, radiusValue, searchResults, title);
    }
    // Names the first missing child in lookup order, resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
