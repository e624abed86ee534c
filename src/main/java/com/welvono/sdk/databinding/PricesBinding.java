/*
 * Binds an existing ConstraintLayout root to its RecyclerView and MaterialToolbar. bind finds the
 * list first and the toolbar second, and throws at the first id it cannot resolve.
 */
package com.welvono.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.R;

/**
 * Binds ta_fragment_price_display: a MaterialToolbar over the prices RecyclerView.
 */
public final class PricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView prices;

  @NonNull
  public final MaterialToolbar toolbar;

  private PricesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView prices,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.prices = prices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate is offered, so the caller passes a root that already contains both children.
   */
  @NonNull
  public static PricesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prices;
      RecyclerView prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root holding both children is not a ConstraintLayout.
      return new PricesBinding((ConstraintLayout) rootView, prices, toolbar);
    }
    // id is R.id.prices or R.id.toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
