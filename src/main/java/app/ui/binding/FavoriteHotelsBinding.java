/*
 * Binds a ConstraintLayout root and the single RecyclerView below it, and throws during bind if
 * the list is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class FavoriteHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoriteHotels;

  private FavoriteHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoriteHotels) {
    this.rootView = rootView;
    this.favoriteHotels = favoriteHotels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteHotelsBinding bind(@NonNull View rootView) {
    int id = R.id.favoriteHotels;

    // findChildViewById searches the children of rootView and their descendants, so the root
    // itself cannot match this id.
    RecyclerView favoriteHotels = ViewBindings.findChildViewById(rootView, id);

    // With only one lookup there is no labeled block; the id to report is already fixed.
    if (favoriteHotels == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FavoriteHotelsBinding((ConstraintLayout) rootView, favoriteHotels);
  }
}
