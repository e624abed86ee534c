/*
 * Binds a ConstraintLayout root to two TextViews, text and time, found by id in that order. bind
 * returns a complete instance or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class TextTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView text;

    /**
     * time is resolved from R.id.time, the same id name that TimeBinding looks up.
     */
    @NonNull
    public final TextView time;

    private TextTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
            @NonNull TextView time) {
        this.root = rootView;
        this.text = text;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextTimeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Requires rootView to be a ConstraintLayout; the cast throws ClassCastException
            // otherwise.
            return new TextTimeBinding((ConstraintLayout) rootView, text, time);
        }
        // If text is absent, time is never looked up and the message names text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
