/*
 * Holds typed references to the views of a bottom-sheet layout: a drag handle, a title and
 * subtitle, a switch with its label, a list, two dividers and a constraint Group. A caller passes
 * an already inflated root to bind. bind looks up each child by ID once and hands all of them to
 * the private constructor. After that the fields are read directly, and getRoot returns the same
 * view that was passed in, typed as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.R;

public final class BaggageFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views by ID, so
   * changing its visibility changes theirs as well.
   */
  @NonNull
  public final Group baggageSwitchGroup;

  @NonNull
  public final View bottomLongDivider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialSwitch onlyLuggageSwitch;

  @NonNull
  public final TextView onlyLuggageTitle;

  @NonNull
  public final RecyclerView sellersList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  /**
   * Private, so bind is the only way to build an instance, and bind only calls this after every
   * lookup returned a non-null view.
   */
  private BaggageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group baggageSwitchGroup, @NonNull View bottomLongDivider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull MaterialSwitch onlyLuggageSwitch,
      @NonNull TextView onlyLuggageTitle, @NonNull RecyclerView sellersList,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.baggageSwitchGroup = baggageSwitchGroup;
    this.bottomLongDivider = bottomLongDivider;
    this.dragHandle = dragHandle;
    this.onlyLuggageSwitch = onlyLuggageSwitch;
    this.onlyLuggageTitle = onlyLuggageTitle;
    this.sellersList = sellersList;
    this.subtitle = subtitle;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the rest; for
    // example, if dragHandle is absent, baggageSwitchGroup and bottomLongDivider were already
    // found but nothing after dragHandle is searched.
    missingId: {
      id = R.id.baggageSwitchGroup;
      Group baggageSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (baggageSwitchGroup == null) {
        break missingId;
      }

      id = R.id.bottomLongDivider;
      View bottomLongDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomLongDivider == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.onlyLuggageSwitch;
      MaterialSwitch onlyLuggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyLuggageSwitch == null) {
        break missingId;
      }

      id = R.id.onlyLuggageTitle;
      TextView onlyLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlyLuggageTitle == null) {
        break missingId;
      }

      id = R.id.sellersList;
      RecyclerView sellersList = ViewBindings.findChildViewById(rootView, id);
      if (sellersList == null) {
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

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all nine children were found.
      return new BaggageFilterBinding((ConstraintLayout) rootView, baggageSwitchGroup,
          bottomLongDivider, dragHandle, onlyLuggageSwitch, onlyLuggageTitle, sellersList, subtitle,
          title, topDivider);
    }
    // Reached only through a break; the resource name, in package:id/name form, makes the message
    // point at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
