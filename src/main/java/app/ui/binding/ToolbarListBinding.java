/*
 * Binds a list screen with a toolbar, a subtitle, a RecyclerView and two divider views under a
 * ConstraintLayout root. bind resolves the five IDs in order and throws with the resource name of
 * the first one missing. The private constructor stores the checked views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.R;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying R.id.appBarDivider satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final View divider;

  /**
   * Bound from R.id.settings; the field name differs from the ID, and the ID is what the layout
   * must keep.
   */
  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarListBinding(@NonNull ConstraintLayout rootView, @NonNull View appBarDivider,
      @NonNull View divider, @NonNull RecyclerView settingsList, @NonNull TextView subtitleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarDivider = appBarDivider;
    this.divider = divider;
    this.settingsList = settingsList;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is appBarDivider, divider, settings, subtitle, toolbar, so a missing toolbar is
    // reported only if the four earlier views exist.
    missingId: {
      id = R.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settings;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // MaterialToolbar is the strictest type here: a plain Toolbar under this ID would throw
      // ClassCastException on assignment rather than take the null branch.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarListBinding((ConstraintLayout) rootView, appBarDivider, divider,
          settingsList, subtitleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
