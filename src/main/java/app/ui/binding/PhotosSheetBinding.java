/*
 * Gives typed access to a bottom-sheet layout holding a drag handle, a ToggleableRecyclerView and
 * a title. bind looks up the three children by id in that order and builds the object through the
 * private constructor, with the root cast to ConstraintLayout. If a lookup returns null, it stops
 * and throws a NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.ToggleableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotosSheetBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It is the view bind received.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final ToggleableRecyclerView photosList;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances exist only through bind, after each view has been found.
     */
    private PhotosSheetBinding(
        @NonNull ConstraintLayout root,
        @NonNull BottomSheetDragHandleView dragHandle,
        @NonNull ToggleableRecyclerView photosList,
        @NonNull TextView title
    ) {
        this.root = root;
        this.dragHandle = dragHandle;
        this.photosList = photosList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotosSheetBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when the labeled block is left early, id identifies
        // the missing view.
        int id;
        missingId: {
            id = R.id.dragHandle;
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            // The id is photos_list and the field is photosList, so error messages use the
            // underscore form.
            id = R.id.photos_list;
            ToggleableRecyclerView photosList = (ToggleableRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (photosList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though all three children were found.
            return new PhotosSheetBinding((ConstraintLayout) rootView, dragHandle, photosList,
                title);
        }
        // Example: dragHandle and photos_list are found but title is not. Then id is R.id.title,
        // and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
