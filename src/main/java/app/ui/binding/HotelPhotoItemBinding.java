/*
 * Wraps a layout whose root is a single ImageView. inflate builds it from
 * R.layout.ta_item_hotel_photo and passes it to bind, and bind exposes that one view both as root
 * and as photo.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class HotelPhotoItemBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    /**
     * Refers to the same ImageView object as root.
     */
    @NonNull
    public final ImageView photo;

    private HotelPhotoItemBinding(@NonNull ImageView root, @NonNull ImageView photo) {
        this.root = root;
        this.photo = photo;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static HotelPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params from it. The
        // view is then added below only when asked, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ta_item_hotel_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelPhotoItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup here: the root itself is the photo. Any root that is not an
        // ImageView throws ClassCastException on this cast.
        ImageView photo = (ImageView) rootView;

        return new HotelPhotoItemBinding((ImageView) rootView, photo);
    }
}
