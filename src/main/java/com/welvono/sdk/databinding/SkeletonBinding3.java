/*
 * Wraps a SkeletonLayout root so it can be used as a ViewBinding.
 */
package com.welvono.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Binds the hotel screen's loading skeleton, an included SkeletonLayout without bound children.
 */
public final class SkeletonBinding3 implements ViewBinding {
    @NonNull
    private final SkeletonLayout rootView;

    private SkeletonBinding3(@NonNull SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SkeletonLayout getRoot() {
        return rootView;
    }

    /**
     * No child lookups are made, so this never throws the missing-id error; the cast throws
     * ClassCastException if rootView is not a SkeletonLayout.
     */
    @NonNull
    public static SkeletonBinding3 bind(@NonNull View rootView) {
        return new SkeletonBinding3((SkeletonLayout) rootView);
    }
}
