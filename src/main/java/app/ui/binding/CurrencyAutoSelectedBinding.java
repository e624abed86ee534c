/*
 * Wraps the LinearLayout root of ta_item_currency_auto_selected without any child fields. bind
 * wraps an existing view, and inflate creates a fresh one and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class CurrencyAutoSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CurrencyAutoSelectedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyAutoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and the returned view stays the
    // inflated root rather than parent, which bind's cast needs. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ta_item_currency_auto_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyAutoSelectedBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CurrencyAutoSelectedBinding((LinearLayout) rootView);
  }
}
