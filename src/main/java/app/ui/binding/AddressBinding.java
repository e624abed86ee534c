/*
 * Holds typed references to the four named child views of a LinearLayout-rooted layout, so callers
 * can skip repeated lookups. bind walks the ids in a fixed order. It either returns a fully
 * populated instance through the private constructor or throws a NullPointerException. Instances
 * come only from bind, so every field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.welvono.sdk.R;

public final class AddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final LinearLayout distancesBlock;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView showOnMapButton;

    private AddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
            @NonNull LinearLayout distancesBlock, @NonNull MapView mapView,
            @NonNull TextView showOnMapButton) {
        this.root = rootView;
        this.addressText = addressText;
        this.distancesBlock = distancesBlock;
        this.mapView = mapView;
        this.showOnMapButton = showOnMapButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must itself be a LinearLayout, or the cast that builds the binding throws
     * ClassCastException, and it does so only after all four lookups succeed.
     */
    @NonNull
    public static AddressBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.address_text_view;
            // findChildViewById searches below rootView, not rootView itself. A view found under
            // this id but of another class makes the cast throw ClassCastException instead of the
            // missing-view exception.
            TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.distances_block;
            LinearLayout distancesBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (distancesBlock == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.show_on_map_button;
            TextView showOnMapButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showOnMapButton == null) {
                break missingId;
            }

            return new AddressBinding((LinearLayout) rootView, addressText, distancesBlock, mapView,
                    showOnMapButton);
        }
        // getResourceName gives the "package:type/entry" form, so a missing map_view yields a
        // message ending in id/map_view. If several views are absent, only the first in lookup
        // order is named: with distances_block and map_view both missing, distances_block is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
