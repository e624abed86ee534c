/*
 * Holds typed references to the views of a ConstraintLayout sheet: a RecyclerView, a drag handle,
 * a title, two divider views and a TAButton. The constructor is private, so bind is the only way
 * to get an instance. bind looks up each child by id and either returns a binding with all six set
 * or throws. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class ChainsSheetBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chainsList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private ChainsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chainsList, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TAButton selectButton,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.chainsList = chainsList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectButton = selectButton;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainsSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chainsList;
      RecyclerView chainsList = ViewBindings.findChildViewById(rootView, id);
      if (chainsList == null) {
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
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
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

      // Reached only when all six lookups succeeded. The passed root must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ChainsSheetBinding((ConstraintLayout) rootView, chainsList, divider, dragHandle,
          selectButton, title, titleDivider);
    }
    // Reached only by a break, with id holding the first missing id in lookup order. For example,
    // if title and titleDivider are both absent, the message names title, because the titleDivider
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
