/*
 * Gives typed access to the title, the airlines RecyclerView and the TAButton of the airline
 * filter layout. inflate builds the layout and passes the root to bind. bind resolves the three
 * children in order and throws naming the first one missing. The ConstraintLayout root is reached
 * through getRoot.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * View binding of ta_fragment_filter_airlines.
 */
public final class TaFragmentFilterAirlinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView airlinesList;

  @NonNull
  public final TAButton selectButton;

  /**
   * Private, so every instance has all three views set; only bind calls it.
   */
  private TaFragmentFilterAirlinesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull RecyclerView airlinesList, @NonNull TAButton selectButton) {
    this.rootView = rootView;
    this.title = title;
    this.airlinesList = airlinesList;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaFragmentFilterAirlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only lends layout params. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_fragment_filter_airlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaFragmentFilterAirlinesBinding bind(@NonNull View rootView) {
    // Declared before the block so the error code after it can read the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.airlinesList;
      RecyclerView airlinesList = ViewBindings.findChildViewById(rootView, id);
      if (airlinesList == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      return new TaFragmentFilterAirlinesBinding((ConstraintLayout) rootView, title, airlinesList, selectButton);
    }
    // For example, if title and airlinesList are found but selectButton is not, the message ends
    // in ":id/selectButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
