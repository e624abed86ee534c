/*
 * Wraps a ConstraintLayout root and the single TextView under R.id.time, which bind finds once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class TimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView time;

    private TimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time) {
        this.root = rootView;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TimeBinding bind(@NonNull View rootView) {
        // There is only one lookup, so no labelled block is needed. The throw below is reached
        // exactly when R.id.time is absent below rootView, and its message names that id.
        int id = R.id.time;
        TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (time != null) {
            // rootView must be a ConstraintLayout for this cast to succeed.
            return new TimeBinding((ConstraintLayout) rootView, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
