/*
 * Binds a row whose LinearLayout root holds one LinearLayout child with id card. inflate builds
 * the row from its layout resource, attaches it to the parent only on request, and calls bind.
 * bind finds the card or throws, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class StraightFlightLastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child found under R.id.card; binding fails if the layout does not contain it.
     */
    @NonNull
    public final LinearLayout card;

    private StraightFlightLastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent decides only whether addView runs. The inflater always gets false, so parent
     * contributes layout parameters and the view is not added twice.
     */
    @NonNull
    public static StraightFlightLastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ta_item_straight_flight_last, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StraightFlightLastBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // With a single lookup the labelled block has one exit: if card is absent, id is R.id.card
        // and the message names it.
        missingId: {
            id = R.id.card;
            LinearLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            return new StraightFlightLastBinding((LinearLayout) rootView, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
