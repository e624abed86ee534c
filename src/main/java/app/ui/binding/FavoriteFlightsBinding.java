/*
 * Holds the RecyclerView with ID favoriteFlights, found below an already inflated root, so callers
 * reach the list through a typed field. The constructor is private, so bind is the only way to
 * build an instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoriteFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView favoriteFlights;

  private FavoriteFlightsBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView favoriteFlights) {
    this.root = root;
    this.favoriteFlights = favoriteFlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteFlightsBinding bind(@NonNull View rootView) {
    int id = com.welvono.sdk.R.id.favoriteFlights;
    RecyclerView favoriteFlights = ViewBindings.findChildViewById(rootView, id);
    // A null lookup means the layout lacks that view, and the exception names it by its resource
    // name instead of the bare integer ID.
    if (favoriteFlights == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FavoriteFlightsBinding((ConstraintLayout) rootView, favoriteFlights);
  }
}
