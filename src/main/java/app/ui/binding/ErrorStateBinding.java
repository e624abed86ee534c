/*
 * Holds the error screen's image, title, subtitle and retry button, found once under a given root
 * so callers need no further lookups. bind is the only way to build one, and it fails on the first
 * missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * Binds the children of ta_view_fullscreen_error, a merge layout inflated into FullScreenErrorView.
 */
public final class ErrorStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TAButton retryBtn;

    private ErrorStateBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TAButton retryBtn) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the view passed to bind, not a view of this layout, since a merge layout has
        // no root of its own.
        return rootView;
    }

    @NonNull
    public static ErrorStateBinding bind(@NonNull View rootView) {
        // The id is overwritten before each lookup, so when a check fails it still holds the id
        // that was not found, and the message names that view.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.retryBtn;
                    TAButton retryBtn = ViewBindings.findChildViewById(rootView, id);
                    if (retryBtn != null) {
                        return new ErrorStateBinding(rootView, image, title, subtitle, retryBtn);
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message, and the
        // thrown NullPointerException reaches the caller of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
