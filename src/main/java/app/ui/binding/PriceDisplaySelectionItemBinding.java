/*
 * Binds the price display selection item: a ConstraintLayout root holding a MaterialRadioButton
 * named checkbox and a title TextView. inflate creates the view tree and passes it to bind. bind
 * checks both children by id before building the binding, so neither field is ever null on an
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;

public final class PriceDisplaySelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialRadioButton. bind looks it up under the id checkbox, and the view in the layout
   * must be of this type or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton checkbox;

  @NonNull
  public final TextView title;

  private PriceDisplaySelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDisplaySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can get layout parameters suited to it, while false keeps the
    // inflater from attaching it. Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.ta_item_price_display_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDisplaySelectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes last, after both lookups, so a missing child is reported before a root of
      // the wrong type.
      return new PriceDisplaySelectionItemBinding((ConstraintLayout) rootView, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
