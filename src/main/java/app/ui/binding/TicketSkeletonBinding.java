/*
 * Wraps a layout whose root is a TicketSkeletonView, with no child references. inflate builds it
 * from its layout resource, attaches it on request and calls bind, which only checks for null and
 * casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TicketSkeletonView;

public final class TicketSkeletonBinding implements ViewBinding {
    /**
     * The only field; getRoot returns it already typed as TicketSkeletonView.
     */
    @NonNull
    private final TicketSkeletonView rootView;

    private TicketSkeletonBinding(@NonNull TicketSkeletonView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TicketSkeletonView getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ta_item_ticket_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketSkeletonBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check before the cast; a root of another class
        // fails with ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TicketSkeletonBinding((TicketSkeletonView) rootView);
    }
}
