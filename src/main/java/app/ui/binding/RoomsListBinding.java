/*
 * Binds a rooms section laid out in a ConstraintLayout: a title, a divider, a filters button and a
 * RecyclerView. bind needs a view that is already inflated, checks the four children in
 * declaration order, and throws on the first one that is absent. No inflate helper is offered, so
 * callers inflate the layout themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class RoomsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TAButton filtersBtn;

  @NonNull
  public final RecyclerView roomsList;

  @NonNull
  public final TextView title;

  private RoomsListBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TAButton filtersBtn, @NonNull RecyclerView roomsList, @NonNull TextView title) {
    this.root = root;
    this.divider = divider;
    this.filtersBtn = filtersBtn;
    this.roomsList = roomsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }



  @NonNull
  public static RoomsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With ids as common as divider and title, the first match in traversal order is taken if
      // more than one view under rootView carries the same id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      TAButton filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.rooms_list;
      RecyclerView roomsList = ViewBindings.findChildViewById(rootView, id);
      if (roomsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout top element; otherwise ClassCastException follows
      // even after all four children were found.
      return new RoomsListBinding((ConstraintLayout) rootView, divider, filtersBtn, roomsList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
