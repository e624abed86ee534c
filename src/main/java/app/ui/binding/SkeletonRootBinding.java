/*
 * Wraps a layout whose root is itself a SkeletonLayout and binds no child views, so bind only
 * checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class SkeletonRootBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  private SkeletonRootBinding(@NonNull SkeletonLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonRootBinding bind(@NonNull View rootView) {
    // Explicit, since no child lookup follows that would otherwise fail; a null root is rejected
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a SkeletonLayout.
    return new SkeletonRootBinding((SkeletonLayout) rootView);
  }
}
