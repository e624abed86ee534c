/*
 * Wraps the one TextView that is the whole root of the show-all currency item layout; inflate
 * builds that layout and hands it to bind, which checks the view for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CurrencyShowAllItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CurrencyShowAllItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyShowAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new view instead of parent, which is
    // the view bind must receive; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ta_item_currency_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyShowAllItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CurrencyShowAllItemBinding((TextView) rootView);
  }
}
