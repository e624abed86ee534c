/*
 * Wraps a layout whose root view is itself a FrameLayout, so the binding holds one view under two
 * fields. inflate builds the layout unattached, adds it to the parent on request, then passes the
 * root to bind, which casts it and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class AppodealBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout banner;

  private AppodealBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppodealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_appodeal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppodealBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // banner and rootView are the same object, and the cast throws ClassCastException if the view
    // is not a FrameLayout.
    FrameLayout banner = (FrameLayout) rootView;
    return new AppodealBannerBinding((FrameLayout) rootView, banner);
  }
}
