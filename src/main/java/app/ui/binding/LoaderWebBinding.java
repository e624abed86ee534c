/*
 * Gives typed access to a FrameLayout-rooted layout that holds an AnimatedLoaderView and a
 * WebView. bind looks up both by id, loader first and then web_view. It throws a
 * NullPointerException naming the first one absent, or else builds the object with the root cast
 * to FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoaderWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AnimatedLoaderView loader;

    @NonNull
    public final WebView webView;

    private LoaderWebBinding(
        @NonNull FrameLayout root,
        @NonNull AnimatedLoaderView loader,
        @NonNull WebView webView
    ) {
        this.root = root;
        this.loader = loader;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoaderWebBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below can name it.
        int id;
        missingId: {
            id = R.id.loader;
            AnimatedLoaderView loader = (AnimatedLoaderView) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // The id is web_view while the field is webView, so a missing-view message names
            // web_view.
            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new LoaderWebBinding((FrameLayout) rootView, loader, webView);
        }
        // Example: loader is found but web_view is not. Then id is R.id.web_view, and the
        // exception message is "Missing required view with ID: " followed by its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
