/*
 * Binds the search layout's divider, SearchBarView, text field, ConstraintLayout Group and results
 * RecyclerView to typed fields, all read from an already inflated root that must be a
 * ConstraintLayout. bind looks each view up in a fixed order and either returns a fully populated
 * instance or throws, naming the first ID it could not find. The private constructor only stores
 * what bind hands it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.internal.ui.views.SearchBarView;

public final class SearchBarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * Bound to the view with ID searchBarTextInputLayout, not an ID matching the field name, so
   * layout edits must keep that ID.
   */
  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchResults;

  private SearchBarBinding2(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull SearchBarView searchBar, @NonNull TextInputEditText searchField,
      @NonNull Group searchGroup, @NonNull RecyclerView searchResults) {
    this.root = root;
    this.divider = divider;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.searchGroup = searchGroup;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.welvono.sdk.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.searchBarTextInputLayout;
      // The assignment casts the found view to SearchBarView, so a view of another type under this
      // ID throws ClassCastException rather than reaching the missing-ID path.
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new SearchBarBinding2((ConstraintLayout) rootView, divider, searchBar, searchField,
          searchGroup, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
