/*
 * Gathers the views of a ConstraintLayout-rooted search layout: a divider, a
 * BottomSheetDragHandleView, a RecyclerView, a SearchBarView and a TextInputEditText. bind queries
 * five ids in a fixed sequence inside a labelled block and passes them to the private constructor
 * only if none comes back null. The first null jumps to the tail, which turns the current id into
 * a resource name and throws NullPointerException. Callers then read the public final fields and
 * getRoot with no further lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.SearchBarView;

public final class HotelSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final RecyclerView hotelsList;

    /**
     * searchBarTextInputLayout and searchField are resolved by separate ids. bind does not check
     * how they are nested, because the search from rootView reaches any depth.
     */
    @NonNull
    public final SearchBarView searchBarTextInputLayout;

    @NonNull
    public final TextInputEditText searchField;

    private HotelSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView hotelsList,
            @NonNull SearchBarView searchBarTextInputLayout,
            @NonNull TextInputEditText searchField) {
        this.root = rootView;
        this.divider = divider;
        this.dragHandle = dragHandle;
        this.hotelsList = hotelsList;
        this.searchBarTextInputLayout = searchBarTextInputLayout;
        this.searchField = searchField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotelSearchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.divider;
            // divider stays an untyped View, so any class under this id passes.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dragHandle;
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.hotels_list;
            RecyclerView hotelsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hotelsList == null) {
                break missingId;
            }

            id = R.id.searchBarTextInputLayout;
            // The id must belong to a SearchBarView. Any other class makes this cast throw
            // ClassCastException rather than the missing-view exception.
            SearchBarView searchBarTextInputLayout = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
            if (searchBarTextInputLayout == null) {
                break missingId;
            }

            id = R.id.searchField;
            TextInputEditText searchField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            return new HotelSearchBinding((ConstraintLayout) rootView, divider, dragHandle,
                    hotelsList, searchBarTextInputLayout, searchField);
        }
        // Only the first missing id is reported. For example, if hotels_list is absent,
        // searchBarTextInputLayout and searchField are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
