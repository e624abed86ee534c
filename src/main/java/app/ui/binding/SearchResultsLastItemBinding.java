/*
 * Wraps the search results last item layout, which has no bound children, so the binding holds
 * only its ConstraintLayout root; inflate creates the tree and bind wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class SearchResultsLastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchResultsLastItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_search_results_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsLastItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null root throws
    // NullPointerException with the message rootView, and a root that is not a ConstraintLayout
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchResultsLastItemBinding((ConstraintLayout) rootView);
  }
}
