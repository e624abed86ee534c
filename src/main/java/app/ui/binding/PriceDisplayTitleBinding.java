/*
 * Treats an inflated layout whose root is a single TextView as its own title. Both inflate and
 * bind return a binding in which root and title are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class PriceDisplayTitleBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView title;

    private PriceDisplayTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.root = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static PriceDisplayTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent, so
        // bind always receives the TextView. Attaching to parent is then done by hand.
        View root = inflater.inflate(R.layout.ta_item_price_display_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceDisplayTitleBinding bind(@NonNull View rootView) {
        // An explicit check is needed here, since casting null would succeed and build a binding
        // holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView title = (TextView) rootView;

        return new PriceDisplayTitleBinding((TextView) rootView, title);
    }
}
