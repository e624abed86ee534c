/*
 * Binds the seven required children of a sheet layout with a ConstraintLayout root: a countries
 * RecyclerView, a divider, a drag handle, an error view, a search bar with its text field, and a
 * constraint Group. bind resolves them one by one and hands them all to the private constructor,
 * so an instance exists only when every child was found. Everything is then read through public
 * final fields, and getRoot returns the root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.SearchBarView;

public final class DestinationSearchSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countries;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final SearchBarView searchBarTextInputLayout;

  @NonNull
  public final TextInputEditText searchField;

  /**
   * A ConstraintLayout Group draws nothing itself, but it is still a child with its own ID, so
   * bind fails if it is absent.
   */
  @NonNull
  public final Group searchGroup;

  private DestinationSearchSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countries, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull FullScreenErrorView errorView,
      @NonNull SearchBarView searchBarTextInputLayout, @NonNull TextInputEditText searchField,
      @NonNull Group searchGroup) {
    this.rootView = rootView;
    this.countries = countries;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.errorView = errorView;
    this.searchBarTextInputLayout = searchBarTextInputLayout;
    this.searchField = searchField;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a null result leaves id naming the missing view when
   * the block is left. Example: if countries and divider exist but dragHandle does not, the search
   * stops there, and errorView and the later views are never looked up.
   */
  @NonNull
  public static DestinationSearchSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countries;
      RecyclerView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.searchBarTextInputLayout;
      SearchBarView searchBarTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTextInputLayout == null) {
        break missingId;
      }

      id = R.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point; the cast still requires rootView to be a
      // ConstraintLayout.
      return new DestinationSearchSheetBinding((ConstraintLayout) rootView, countries, divider,
          dragHandle, errorView, searchBarTextInputLayout, searchField, searchGroup);
    }
    // Reached only via break; the thrown NullPointerException carries the resource name of the
    // first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
