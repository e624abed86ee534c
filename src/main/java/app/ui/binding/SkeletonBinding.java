/*
 * Binds a ConstraintLayout root that must contain a SkeletonLayout with id skeleton, and throws if
 * it does not.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.R;

public final class SkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonLayout skeleton;

  private SkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBinding bind(@NonNull View rootView) {
    int id = R.id.skeleton;

    SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);

    // A missing skeleton is the only lookup failure, so the reported id is always R.id.skeleton.
    if (skeleton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child check, so a wrong root type shows up as
    // ClassCastException, not as a missing-view error.
    return new SkeletonBinding((ConstraintLayout) rootView, skeleton);
  }
}
