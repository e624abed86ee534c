/*
 * Binds the views of an agents list layout whose root is a ConstraintLayout. The caller passes a
 * root view that is already inflated. bind looks up six required children by resource id and stops
 * with a NullPointerException at the first one it cannot find; otherwise it passes them all to the
 * private constructor, which stores them in final fields. getRoot returns the same root that was
 * passed in.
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

public final class AgentsListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView agentsList;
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
     * Arguments are positional and two of them are plain Views, so swapping divider and
     * titleDivider in the call from bind would still compile and would silently wire the wrong
     * views to the fields.
     */
    private AgentsListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull BottomSheetDragHandleView bottomSheetDragHandleView, @NonNull TAButton tAButton, @NonNull TextView textView, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.agentsList = recyclerView;
        this.divider = view;
        this.dragHandle = bottomSheetDragHandleView;
        this.selectButton = tAButton;
        this.title = textView;
        this.titleDivider = view2;
    }

    @NonNull
    public static AgentsListBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null the throw below
        // names exactly the child that was missing. If divider and title are both absent, only
        // divider is reported, because the chain stops at the first null.
        int id = R.id.agentsList;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.divider;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                id = R.id.dragHandle;
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (bottomSheetDragHandleView != null) {
                    // The field is selectButton, but the layout id it reads is selectBtn.
                    id = R.id.selectBtn;
                    TAButton tAButton = (TAButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (tAButton != null) {
                        id = R.id.title;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.titleDivider;
                            View titleDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (titleDividerView != null) {
                                // The cast assumes the root is a ConstraintLayout; any other root
                                // type throws ClassCastException here, even after all six children
                                // were found.
                                return new AgentsListBinding((ConstraintLayout) view, recyclerView, dividerView, bottomSheetDragHandleView, tAButton, textView, titleDividerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
