/*
 * Holds typed references to a list row's root layout and its three children: a radio button and
 * two text views. Callers can then reach them without searching the view tree again. inflate
 * builds the row from its layout resource and passes the new root to bind. bind looks up each
 * child by id in a fixed order and either returns a fully filled binding or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;

public final class CurrencyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton checkbox;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    private CurrencyBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialRadioButton checkbox, @NonNull TextView subtitleView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater always gets false for attaching, so parent only supplies layout parameters. The
     * addView call then attaches the view when asked. Either way bind runs on the new root, so a
     * layout lacking a required child throws before anything is returned.
     */
    @NonNull
    public static CurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ta_item_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrencyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup stores its id in id first, so when a lookup returns null and the block is
        // left, id still names that view. For example, a row with a checkbox but no subtitle
        // leaves id at R.id.subtitle, and the message carries that resource's name.
        missingId: {
            id = R.id.checkbox;
            MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, which is why the constructor can treat
            // its arguments as non-null.
            return new CurrencyBinding((ConstraintLayout) rootView, checkbox, subtitleView,
                    titleView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
