/*
 * Gives typed access to the views of an airport selection bottom sheet, built from an
 * already-inflated root passed to bind. bind resolves the list, dividers, drag handle, select
 * button and title one after another, and builds the object only once all six are present. If any
 * is absent, no object is created and an exception naming the first missing ID is thrown instead.
 * The fields are final and public, and getRoot returns the root view that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class AirportsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView airportsList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TAButton selectBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private AirportsSheetBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView airportsList, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TAButton selectBtn,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.root = root;
    this.airportsList = airportsList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectBtn = selectBtn;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirportsSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds exactly the
    // ID whose lookup returned null. Lookups after that point are skipped.
    missingId: {
      id = R.id.airportsList;
      RecyclerView airportsList = ViewBindings.findChildViewById(rootView, id);
      if (airportsList == null) {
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

      id = R.id.selectBtn;
      TAButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Only reachable once every lookup above returned a view. The root is cast, not searched
      // for, so its type must match ConstraintLayout.
      return new AirportsSheetBinding((ConstraintLayout) rootView, airportsList, divider,
          dragHandle, selectBtn, title, titleDivider);
    }
    // Converts the stored integer ID into its resource name, for example the name for titleDivider
    // when only that view is absent, and throws NullPointerException with that name appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
