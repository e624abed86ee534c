/*
 * Binds the zero data layout: a ConstraintLayout root with two TAButton children (button and
 * retryBtn), an image, and title and subtitle TextViews. inflate builds the tree and calls bind.
 * bind requires all five children before casting the root and calling the private constructor, so
 * each field of an instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class ZeroDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button and retryBtn are distinct required views of the same type. Passing them to the
   * constructor in swapped order would still compile, so the argument order in bind must match the
   * parameter list.
   */
  @NonNull
  public final TAButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TAButton retryBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ZeroDataBinding(@NonNull ConstraintLayout rootView, @NonNull TAButton button,
      @NonNull ImageView image, @NonNull TAButton retryBtn, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.retryBtn = retryBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_zero_data, parent, false);
    // addView runs before bind, so with attachToParent true a failed bind leaves the root already
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.button;
      TAButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      TAButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZeroDataBinding((ConstraintLayout) rootView, button, image, retryBtn, subtitle,
          title);
    }
    // Example: if only subtitle is missing, button, image and retryBtn have been found, id holds
    // the subtitle id, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
