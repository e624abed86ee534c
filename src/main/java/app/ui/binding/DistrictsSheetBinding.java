/*
 * Gives typed access to the views of a bottom-sheet layout: a RecyclerView, a drag handle, a
 * title, two plain divider views and a select button. The static bind method looks up six child
 * views by resource id in a fixed order and passes them to the private constructor. If any lookup
 * finds nothing, bind stops there and throws with that id's resource name. getRoot returns the
 * view bind received, cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DistrictsSheetBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object passed to bind, not a child
     * found by id.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView districtsList;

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

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DistrictsSheetBinding(
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView districtsList,
        @NonNull View divider,
        @NonNull BottomSheetDragHandleView dragHandle,
        @NonNull TAButton selectButton,
        @NonNull TextView title,
        @NonNull View titleDivider
    ) {
        this.root = root;
        this.districtsList = districtsList;
        this.divider = divider;
        this.dragHandle = dragHandle;
        this.selectButton = selectButton;
        this.title = title;
        this.titleDivider = titleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DistrictsSheetBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the id whose lookup returned null.
        int id;
        // A failed lookup breaks out of this block rather than returning. The only normal exit is
        // the return at its end; falling out of the block always leads to the throw below.
        missingId: {
            id = R.id.districtsList;
            RecyclerView districtsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (districtsList == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dragHandle;
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            // The id name differs from the field name, so a missing-view message names selectBtn,
            // not selectButton.
            id = R.id.selectBtn;
            TAButton selectButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleDivider;
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            // This cast requires the root to be a ConstraintLayout. Any other type throws
            // ClassCastException here, and only after all six child lookups have succeeded.
            return new DistrictsSheetBinding((ConstraintLayout) rootView, districtsList, divider,
                dragHandle, selectButton, title, titleDivider);
        }
        // Example: districtsList and divider are found but dragHandle is not. Then id equals
        // R.id.dragHandle here, and getResourceName returns its package:type/entry name ending in
        // id/dragHandle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
