/*
 * Binds a selected-currency row, a ConstraintLayout with a title TextView and a selectedCurrency
 * TextView, either inflated from R.layout.ta_item_selected_currency or wrapped around an existing
 * view.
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

import com.welvono.sdk.R;

public final class SelectedCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedCurrency;

  @NonNull
  public final TextView title;

  private SelectedCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedCurrency, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedCurrency = selectedCurrency;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required when attachToParent is true, because the root is inflated detached and then
   * added with parent.addView; bind then checks both children.
   */
  @NonNull
  public static SelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_selected_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Looked up before title, so when both are missing the error names selectedCurrency.
      id = R.id.selectedCurrency;
      TextView selectedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (selectedCurrency == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once both TextViews are found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SelectedCurrencyBinding((ConstraintLayout) rootView, selectedCurrency, title);
    }
    // id holds whichever of the two IDs failed, converted to its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
