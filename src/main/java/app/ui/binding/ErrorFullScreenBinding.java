/*
 * Wraps a layout whose root is itself a FullScreenErrorView, exposing that single view both as the
 * root and as errorView. inflate builds it from ta_item_error_loading_fullscreen and then
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;

public final class ErrorFullScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FullScreenErrorView rootView;
    @NonNull
    public final FullScreenErrorView errorView;

    private ErrorFullScreenBinding(@NonNull FullScreenErrorView fullScreenErrorView, @NonNull FullScreenErrorView fullScreenErrorView2) {
        this.rootView = fullScreenErrorView;
        this.errorView = fullScreenErrorView2;
    }

    @NonNull
    public static ErrorFullScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToRoot false and then added by hand, so the returned
        // root is the new view rather than the parent. Passing attachToParent true with a null
        // viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.ta_item_error_loading_fullscreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ErrorFullScreenBinding bind(@NonNull View view) {
        if (view != null) {
            FullScreenErrorView fullScreenErrorView = (FullScreenErrorView) view;
            // Both fields receive the same object, because the root is the error view.
            return new ErrorFullScreenBinding(fullScreenErrorView, fullScreenErrorView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public FullScreenErrorView getRoot() {
        return this.rootView;
    }
}
