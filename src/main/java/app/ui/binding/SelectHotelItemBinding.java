/*
 * Wraps ta_item_select_hotel, whose root is itself a TextView. The binding therefore has no child
 * fields, and getRoot returns that TextView directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class SelectHotelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SelectHotelItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the TextView itself, and attached afterwards only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_select_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHotelItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a null root, so null is rejected here. A non-TextView
    // root instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectHotelItemBinding((TextView) rootView);
  }
}
