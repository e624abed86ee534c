/*
 * Binds an icon and a text view that a merge layout places directly in a host view. bind takes the
 * host as root without casting it and throws if either child is missing.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Binds the children of ta_view_main_input, a merge layout inflated into TaMainInputView.
 */
public final class TaViewMainInputBinding implements ViewBinding {
    /**
     * Typed as View because a merge layout has no root element of its own.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    private TaViewMainInputBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TaViewMainInputBinding bind(@NonNull View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // No cast is made, so any host view type works as long as both children are found
                // under it.
                return new TaViewMainInputBinding(rootView, icon, text);
            }
        }
        // id names the view that failed: R.id.icon if the icon is absent, otherwise R.id.text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
