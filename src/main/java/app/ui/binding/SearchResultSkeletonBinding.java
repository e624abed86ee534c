/*
 * Binds a search-result loading placeholder whose root is itself the skeleton view. The layout has
 * no child views looked up by ID. bind casts the root and stores it twice, so getRoot and the
 * skeleton field return the same LinearLayout.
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

public final class SearchResultSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout skeleton;

  private SearchResultSkeletonBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout skeleton) {
    this.root = root;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply, then added to parent only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_search_result_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSkeletonBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup runs here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout skeleton = (LinearLayout) rootView;

    // The same instance is passed as both root and skeleton.
    return new SearchResultSkeletonBinding(skeleton, skeleton);
  }
}
