/*
 * Binds a card-shaped dialog layout: bind takes an already inflated CardView root and collects its
 * button, message and title children by id. There is no inflate method here, so the caller must
 * build the view tree and pass its root in. Lookups run in the order button, message, title. The
 * first one that fails ends binding with an exception naming that id; otherwise all fields are
 * filled and fixed.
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

public final class DialogCardBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root to that type; a root of another type throws
     * ClassCastException when the binding is constructed.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TAButton dialogButton;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    private DialogCardBinding(@NonNull CardView rootView, @NonNull TAButton dialogButton,
            @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButton = dialogButton;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // If the message view is present but the title is absent, the block is left at the third
        // check with id set to R.id.dialogTitle.
        missingId: {
            id = R.id.dialogButton;
            TAButton dialogButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton == null) {
                break missingId;
            }

            id = R.id.dialogMessage;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new DialogCardBinding((CardView) rootView, dialogButton, dialogMessage,
                    dialogTitle);
        }
        // Runs only on the break path, since the successful path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
