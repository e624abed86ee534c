/*
 * Wraps an item layout whose root is itself a single TextView, so the binding holds no child
 * fields and getRoot returns that TextView.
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

public final class RoomGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RoomGroupTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view is added at most once, by the branch below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ta_item_room_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGroupTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new RoomGroupTitleBinding((TextView) rootView);
  }
}
