/*
 * Wraps a CardView-rooted dialog layout, exposing its title text, its message text and two
 * TAButton instances as final fields. bind resolves the four ids in the order message, title,
 * negative, positive. That order decides which name appears in the exception when more than one is
 * absent. The constructor is private, so bind is the only way to get an instance, and getRoot
 * returns the CardView passed to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class DialogBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dialogTitle;
    /**
     * negativeButton and positiveButton must both be TAButton. A different button class under
     * either id makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final TAButton negativeButton;
    @NonNull
    public final TAButton positiveButton;

    private DialogBinding(
            @NonNull CardView rootView, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull TAButton negativeButton, @NonNull TAButton positiveButton
    ) {
        this.root = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            id = R.id.dialogMessage;
            TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            TAButton negativeButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            TAButton positiveButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // rootView is cast to CardView only here, after every child has been found.
            return new DialogBinding((CardView) rootView, dialogMessage, dialogTitle, negativeButton, positiveButton);
        }
        // For example, with dialogTitle and positiveButton both absent, the message names
        // dialogTitle and positiveButton is never queried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
