/*
 * Gives typed access to the currency picker's list, search bar and search field. bind looks each
 * one up under the given root and returns them together, or throws and names the first one that is
 * missing.
 */
package com.welvono.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.SearchBarView;

/**
 * Binds ta_fragment_currencies: the search bar with its field over the currencies list.
 */
public final class CurrencySheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView currencies;

  @NonNull
  public final SearchBarView searchBarTextInputLayout;

  @NonNull
  public final TextInputEditText searchField;

  private CurrencySheetBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView currencies,
      @NonNull SearchBarView searchBarTextInputLayout, @NonNull TextInputEditText searchField) {
    this.rootView = rootView;
    this.currencies = currencies;
    this.searchBarTextInputLayout = searchBarTextInputLayout;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list, bar, field, and a break leaves the block with id set to the
    // one that failed, which the message then names.
    missingId: {
      id = R.id.currencies;
      RecyclerView currencies = ViewBindings.findChildViewById(rootView, id);
      if (currencies == null) {
        break missingId;
      }

      id = R.id.searchBarTextInputLayout;
      SearchBarView searchBarTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTextInputLayout == null) {
        break missingId;
      }

      // The field is looked up from the root too, not from the search bar, so it only needs to sit
      // somewhere below the root.
      id = R.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, and a different view throws
      // ClassCastException.
      return new CurrencySheetBinding((ConstraintLayout) rootView, currencies,
          searchBarTextInputLayout, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
