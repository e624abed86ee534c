/*
 * Binds a map bottom sheet layout under a ConstraintLayout root. It holds a category image and
 * text, distance and name text views, and a drag handle. It also holds a fake bottom sheet view, a
 * map scroll view, a title and a top divider. bind takes the inflated tree, checks the nine ids
 * one after another, and builds the binding only when all of them resolve. The first that does not
 * ends binding with a NullPointerException carrying its resource name. There is no inflate method,
 * so the caller inflates the layout and passes the root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.MapScrollView;
import com.welvono.sdk.internal.ui.views.FakeBottomSheetView;

public final class MapBottomSheetBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final TextView categoryTextView;

    @NonNull
    public final TextView distanceTextView;

    /**
     * The BottomSheetDragHandleView found under R.id.drag_view.
     */
    @NonNull
    public final BottomSheetDragHandleView dragView;

    @NonNull
    public final FakeBottomSheetView fakeBottomSheet;

    /**
     * Found under R.id.mapView and typed as MapScrollView.
     */
    @NonNull
    public final MapScrollView mapView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView title;

    /**
     * Plain View, so any view with id topDivider satisfies it.
     */
    @NonNull
    public final View topDivider;

    private MapBottomSheetBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView categoryImageView, @NonNull TextView categoryTextView,
            @NonNull TextView distanceTextView, @NonNull BottomSheetDragHandleView dragView,
            @NonNull FakeBottomSheetView fakeBottomSheet, @NonNull MapScrollView mapView,
            @NonNull TextView nameTextView, @NonNull TextView title, @NonNull View topDivider) {
        this.rootView = rootView;
        this.categoryImageView = categoryImageView;
        this.categoryTextView = categoryTextView;
        this.distanceTextView = distanceTextView;
        this.dragView = dragView;
        this.fakeBottomSheet = fakeBottomSheet;
        this.mapView = mapView;
        this.nameTextView = nameTextView;
        this.title = title;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapBottomSheetBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup is typed by the variable it is assigned to. A view found under the right id
        // but of another class fails with ClassCastException on that line rather than reaching the
        // missing-id message. Order also matters: if drag_view and topDivider were both missing,
        // the message names R.id.drag_view only.
        missingId: {
            id = R.id.category_image_view;
            ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = R.id.category_text_view;
            TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = R.id.distance_text_view;
            TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (distanceTextView == null) {
                break missingId;
            }

            id = R.id.drag_view;
            BottomSheetDragHandleView dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.fake_bottom_sheet;
            FakeBottomSheetView fakeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (fakeBottomSheet == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapScrollView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Nine arguments in constructor order, several of them TextView; a swap among the text
            // views would compile but bind the wrong view to a field.
            return new MapBottomSheetBinding2((ConstraintLayout) rootView, categoryImageView,
                    categoryTextView, distanceTextView, dragView, fakeBottomSheet, mapView,
                    nameTextView, title, topDivider);
        }
        // Reached only by a break, so id is the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
