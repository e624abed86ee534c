/*
 * Gives typed access to an airline filter row. inflate builds the row, and bind finds the logo,
 * title and check box under it once and throws when one is absent.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvono.sdk.R;

/**
 * View binding of ta_item_filter_airline.
 */
public final class AirlineFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCheckBox checkbox;

  private AirlineFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo, @NonNull TextView title, @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirlineFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // and the attach is then done by hand. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.ta_item_filter_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirlineFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the throw below, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.logo;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root throws
      // ClassCastException here.
      return new AirlineFilterItemBinding((ConstraintLayout) rootView, logo, title, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
