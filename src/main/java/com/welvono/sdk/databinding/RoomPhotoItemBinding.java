/*
 * Gives typed access to the image and the progress bar of one room photo item. inflate creates the
 * layout, and bind resolves the two children with nested checks, image first. Because the image is
 * checked first, the error names image_view even when both are absent.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Binds ta_item_room_photo: one photo of the room photos list with its loading indicator.
 */
public final class RoomPhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private: instances come only from bind, with both views found.
     */
    private RoomPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ta_item_room_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPhotoItemBinding bind(@NonNull View rootView) {
        int id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // Throws ClassCastException if the root is not a FrameLayout.
                return new RoomPhotoItemBinding((FrameLayout) rootView, imageView, progressBar);
            }
        }
        // For example, if image_view is present but progress_bar is missing, id was moved to
        // R.id.progress_bar, so the message ends in ":id/progress_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
