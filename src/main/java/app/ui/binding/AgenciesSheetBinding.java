/*
 * Holds typed references to the views of a bottom sheet built around a list, taken from a root
 * that is already inflated. The static bind method looks up each of the six children by resource
 * ID in a fixed order. The private constructor only stores what bind found, so each public field
 * is assigned once and cannot change afterwards. getRoot returns the same ConstraintLayout that
 * bind received.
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

public final class AgenciesSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView agenciesList;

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

  private AgenciesSheetBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView agenciesList, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TAButton selectBtn,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.root = root;
    this.agenciesList = agenciesList;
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
  public static AgenciesSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, so the
    // code after the block knows which view was absent. Reaching the return means all six lookups
    // succeeded.
    missingId: {
      id = R.id.agenciesList;
      RecyclerView agenciesList = ViewBindings.findChildViewById(rootView, id);
      if (agenciesList == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException even when every child exists.
      return new AgenciesSheetBinding((ConstraintLayout) rootView, agenciesList, divider, dragHandle,
          selectBtn, title, titleDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and because the checks run top to bottom, the first missing view is
    // reported, e.g. divider rather than title when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
