/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to look up. bind
 * casts the root and stores it twice, once as the root and once as textView2. inflate builds the
 * view from its layout resource and passes it straight to bind.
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

public final class HotelDistanceTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so a change made through either reference shows on the one view.
     */
    @NonNull
    public final TextView textView2;

    private HotelDistanceTitleBinding(@NonNull TextView rootView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelDistanceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ta_item_hotel_distance_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelDistanceTitleBinding bind(@NonNull View rootView) {
        // Explicit check, because no child lookup follows that would otherwise fail on a null
        // root; a root that is not a TextView fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView2 = (TextView) rootView;

        return new HotelDistanceTitleBinding((TextView) rootView, textView2);
    }
}
