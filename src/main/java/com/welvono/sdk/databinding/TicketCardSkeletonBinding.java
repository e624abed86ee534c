/*
 * Inflates or wraps a FrameLayout placeholder item that has no bound children, exposing only its
 * root.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * View binding of ta_item_ticket_card_skeleton.
 */
public final class TicketCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TicketCardSkeletonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only lends layout params; addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardSkeletonBinding bind(@NonNull View rootView) {
    // No child views are looked up, so binding cannot fail on a missing id; it throws
    // ClassCastException if the root is not a FrameLayout.
    return new TicketCardSkeletonBinding((FrameLayout) rootView);
  }
}
