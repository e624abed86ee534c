/*
 * Wraps an already built layout with a ConstraintLayout root and eighteen child views, each kept
 * in a public final field. bind is the only entry point. It looks up every child by id in a fixed
 * order, then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. No layout is inflated here, so callers must pass a view whose root
 * is a ConstraintLayout and which holds all eighteen ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class LuggageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Group fields draw nothing themselves; under ConstraintLayout's Group rules, a visibility
   * set on a group is applied to the views it references.
   */
  @NonNull
  public final Group backGroup;

  @NonNull
  public final Group backHandLuggageGroup;

  @NonNull
  public final ImageView backHandLuggageIcon;

  /**
   * handLuggageInfo and backHandLuggageInfo are nested ConstraintLayouts found below the root,
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout backHandLuggageInfo;

  @NonNull
  public final TextView backHandLuggageName;

  @NonNull
  public final TextView backHandLuggageSize;

  @NonNull
  public final ImageView backLuggageIcon;

  @NonNull
  public final TextView backLuggageName;

  @NonNull
  public final TextView backTitle;

  /**
   * The lookup is generic, so if the view under this id is not a TAButton the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TAButton buyBtn;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView handLuggageIcon;

  @NonNull
  public final ConstraintLayout handLuggageInfo;

  @NonNull
  public final TextView handLuggageName;

  @NonNull
  public final TextView handLuggageSize;

  @NonNull
  public final ImageView luggageIcon;

  @NonNull
  public final TextView luggageName;

  @NonNull
  public final TextView thereTitle;

  /**
   * Private, so only bind builds instances, and it does so after every lookup returned non-null.
   * Adding a view therefore means adding a field, a parameter here and a matching lookup in bind,
   * in the same order.
   */
  private LuggageDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Group backGroup,
      @NonNull Group backHandLuggageGroup, @NonNull ImageView backHandLuggageIcon,
      @NonNull ConstraintLayout backHandLuggageInfo, @NonNull TextView backHandLuggageName,
      @NonNull TextView backHandLuggageSize, @NonNull ImageView backLuggageIcon,
      @NonNull TextView backLuggageName, @NonNull TextView backTitle, @NonNull TAButton buyBtn,
      @NonNull View divider, @NonNull ImageView handLuggageIcon,
      @NonNull ConstraintLayout handLuggageInfo, @NonNull TextView handLuggageName,
      @NonNull TextView handLuggageSize, @NonNull ImageView luggageIcon,
      @NonNull TextView luggageName, @NonNull TextView thereTitle) {
    this.rootView = rootView;
    this.backGroup = backGroup;
    this.backHandLuggageGroup = backHandLuggageGroup;
    this.backHandLuggageIcon = backHandLuggageIcon;
    this.backHandLuggageInfo = backHandLuggageInfo;
    this.backHandLuggageName = backHandLuggageName;
    this.backHandLuggageSize = backHandLuggageSize;
    this.backLuggageIcon = backLuggageIcon;
    this.backLuggageName = backLuggageName;
    this.backTitle = backTitle;
    this.buyBtn = buyBtn;
    this.divider = divider;
    this.handLuggageIcon = handLuggageIcon;
    this.handLuggageInfo = handLuggageInfo;
    this.handLuggageName = handLuggageName;
    this.handLuggageSize = handLuggageSize;
    this.luggageIcon = luggageIcon;
    this.luggageName = luggageName;
    this.thereTitle = thereTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is cast to ConstraintLayout only after all eighteen lookups succeed, so a root of
   * another type that holds every child throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static LuggageDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return inside the block to the throw after it; the block's
    // only normal exit is that return, so reaching the code after it means a lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first null: if divider and thereTitle are both
      // absent, only divider's name appears in the exception and thereTitle is never searched for.
      id = R.id.backGroup;
      Group backGroup = ViewBindings.findChildViewById(rootView, id);
      if (backGroup == null) {
        break missingId;
      }

      id = R.id.backHandLuggageGroup;
      Group backHandLuggageGroup = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageGroup == null) {
        break missingId;
      }

      id = R.id.backHandLuggageIcon;
      ImageView backHandLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageIcon == null) {
        break missingId;
      }

      id = R.id.backHandLuggageInfo;
      ConstraintLayout backHandLuggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageInfo == null) {
        break missingId;
      }

      id = R.id.backHandLuggageName;
      TextView backHandLuggageName = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageName == null) {
        break missingId;
      }

      id = R.id.backHandLuggageSize;
      TextView backHandLuggageSize = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageSize == null) {
        break missingId;
      }

      id = R.id.backLuggageIcon;
      ImageView backLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (backLuggageIcon == null) {
        break missingId;
      }

      id = R.id.backLuggageName;
      TextView backLuggageName = ViewBindings.findChildViewById(rootView, id);
      if (backLuggageName == null) {
        break missingId;
      }

      id = R.id.backTitle;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      TAButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handLuggageIcon;
      ImageView handLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageIcon == null) {
        break missingId;
      }

      id = R.id.handLuggageInfo;
      ConstraintLayout handLuggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageInfo == null) {
        break missingId;
      }

      id = R.id.handLuggageName;
      TextView handLuggageName = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageName == null) {
        break missingId;
      }

      id = R.id.handLuggageSize;
      TextView handLuggageSize = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageSize == null) {
        break missingId;
      }

      id = R.id.luggageIcon;
      ImageView luggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (luggageIcon == null) {
        break missingId;
      }

      id = R.id.luggageName;
      TextView luggageName = ViewBindings.findChildViewById(rootView, id);
      if (luggageName == null) {
        break missingId;
      }

      id = R.id.thereTitle;
      TextView thereTitle = ViewBindings.findChildViewById(rootView, id);
      if (thereTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; a swap between two views of the
      // same type would still compile but bind the wrong view.
      return new LuggageDetailsBinding((ConstraintLayout) rootView, backGroup, backHandLuggageGroup,
          backHandLuggageIcon, backHandLuggageInfo, backHandLuggageName, backHandLuggageSize,
          backLuggageIcon, backLuggageName, backTitle, buyBtn, divider, handLuggageIcon,
          handLuggageInfo, handLuggageName, handLuggageSize, luggageIcon, luggageName, thereTitle);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
