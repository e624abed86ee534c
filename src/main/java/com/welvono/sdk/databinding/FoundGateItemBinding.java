/*
 * Holds the card, the image, the progress bar and the second image of a found-gate item, so they
 * can be set without looking them up. bind resolves the four children with nested null checks
 * instead of a labeled block. It updates id before each lookup, so a failure at any depth leaves
 * id pointing at the missing view.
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

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

/**
 * Binding of ta_item_found_gate: a gate's logo in a card, with a loader until the gate has
 * answered and a check mark after.
 */
public final class FoundGateItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView label;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final ImageView check;

    /**
     * Called only from bind, after each view has been checked as non-null.
     */
    private FoundGateItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
            @NonNull ImageView label, @NonNull ProgressBar loader, @NonNull ImageView check) {
        this.rootView = rootView;
        this.card = card;
        this.label = label;
        this.loader = loader;
        this.check = check;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoundGateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. addView runs only when attachToParent is true,
        // and that flag needs a non-null parent.
        View root = inflater.inflate(R.layout.ta_item_found_gate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoundGateItemBinding bind(@NonNull View rootView) {
        int id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.label;
            ImageView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.loader;
                ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                if (loader != null) {
                    id = R.id.check;
                    ImageView check = ViewBindings.findChildViewById(rootView, id);
                    if (check != null) {
                        return new FoundGateItemBinding((FrameLayout) rootView, card, label, loader, check);
                    }
                }
            }
        }
        // Any failed check falls through to here. For example, if card and label exist but loader
        // does not, id is R.id.loader and the message ends in ":id/loader".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
