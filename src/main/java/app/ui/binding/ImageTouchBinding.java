/*
 * Binds a layout with a frame container, an image view and a separate touch view, keeping the root
 * as a plain View. bind finds the three children by id in order and throws at the first one that
 * is absent, naming its id. There is no inflate method, so the caller supplies the already
 * inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class ImageTouchBinding implements ViewBinding {
    /**
     * Declared as View rather than a layout class, so bind needs no cast; getRoot returns it with
     * that type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as a plain View; only its id matters for the lookup.
     */
    @NonNull
    public final View touchView;

    private ImageTouchBinding(@NonNull View rootView, @NonNull FrameLayout imageContainer,
            @NonNull ImageView imageView, @NonNull View touchView) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.touchView = touchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTouchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // If the container is found but image_view is not, id is R.id.image_view when the block is
        // left, and that name goes into the exception message.
        missingId: {
            id = R.id.image_container;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.touch_view;
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }

            // The root is passed without a cast, so no ClassCastException can arise at this step.
            return new ImageTouchBinding(rootView, imageContainer, imageView, touchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
