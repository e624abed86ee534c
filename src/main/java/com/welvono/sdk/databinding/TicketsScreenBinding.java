/*
 * Gives typed access to a screen's toolbar, its TAButton, its two RecyclerViews and its
 * NestedScrollView under a CoordinatorLayout root. inflate builds the layout, and bind resolves
 * the five children in a fixed order, throwing on the first absent one. The two lists are separate
 * fields, so filling one does not fill the other.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * View binding of ta_fragment_ticket_card.
 */
public final class TicketsScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TAButton buyBtn;

  @NonNull
  public final RecyclerView ticketCardList;

  /**
   * A second list with its own id, distinct from ticketCardList; it must be present for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView ticketCardListForScreenshot;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Private: only bind creates an instance, after all five lookups succeed.
   */
  private TicketsScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TAButton buyBtn, @NonNull RecyclerView ticketCardList, @NonNull RecyclerView ticketCardListForScreenshot, @NonNull NestedScrollView nested) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buyBtn = buyBtn;
    this.ticketCardList = ticketCardList;
    this.ticketCardListForScreenshot = ticketCardListForScreenshot;
    this.nested = nested;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params. The root is attached below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ta_fragment_ticket_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsScreenBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error code can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      TAButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.ticketCardList;
      RecyclerView ticketCardList = ViewBindings.findChildViewById(rootView, id);
      if (ticketCardList == null) {
        break missingId;
      }

      id = R.id.ticketCardListForScreenshot;
      RecyclerView ticketCardListForScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ticketCardListForScreenshot == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new TicketsScreenBinding((CoordinatorLayout) rootView, toolbar, buyBtn, ticketCardList, ticketCardListForScreenshot, nested);
    }
    // For example, in a layout missing nested, the four earlier lookups pass, id is R.id.nested,
    // and the message ends in ":id/nested".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
