/*
 * Binds an already inflated sort list bottom sheet, a ConstraintLayout root with a drag handle, a
 * RecyclerView and a title TextView. The caller inflates the layout; bind looks up dragHandle,
 * sortList and title in that order and returns a binding only when all three are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView titleText;

  private SortListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView sortList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.sortList = sortList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the labeled break leaves id on the first missing
    // view; for example, with no sortList child the message names sortList and title is never
    // looked up.
    missingId: {
      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.sortList;
      RecyclerView sortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SortListBinding((ConstraintLayout) rootView, dragHandle, sortList, titleText);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
