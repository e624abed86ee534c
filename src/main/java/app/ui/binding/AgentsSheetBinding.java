/*
 * Collects a RecyclerView, a BottomSheetDragHandleView and a TextView from under a
 * ConstraintLayout root into final fields. bind checks them one after another and calls the
 * private constructor only when all three exist. Otherwise it throws with the id it had reached.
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

public final class AgentsSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView agentsList;
    @NonNull
    public final BottomSheetDragHandleView dragHandle;
    @NonNull
    public final TextView title;

    private AgentsSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView agentsList,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView title
    ) {
        this.root = rootView;
        this.agentsList = agentsList;
        this.dragHandle = dragHandle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AgentsSheetBinding bind(@NonNull View rootView) {
        int id = R.id.agentsList;
        RecyclerView agentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (agentsList != null) {
            id = R.id.dragHandle;
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
            if (dragHandle != null) {
                id = R.id.title_text_view;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast of the root needs rootView to be a ConstraintLayout.
                    return new AgentsSheetBinding((ConstraintLayout) rootView, agentsList, dragHandle, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
