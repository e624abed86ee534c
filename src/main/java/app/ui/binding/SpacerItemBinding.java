/*
 * Wraps the root view of a spacer layout that has no bound children. inflate creates the view and
 * may attach it; bind only checks the root for null and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class SpacerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpacerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so a given parent still
    // supplies layout params while the view is added explicitly just below.
    View root = inflater.inflate(R.layout.ta_item_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; no child lookup is
    // needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpacerItemBinding(rootView);
  }
}
