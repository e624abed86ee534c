/*
 * Holds typed references to the seven child views of a bottom-sheet layout rooted in a
 * ConstraintLayout: a card, a close button, a drag handle, a nested scroll view, a screenshot
 * image, a share button and a touch layout. The static bind method looks up each child by resource
 * ID in a fixed order and fails fast on the first one that is absent. Only after every lookup
 * succeeds does it call the private constructor, so every public field of a returned instance is
 * non-null. getRoot hands back the root view that bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * Instances are immutable and come only from bind, which resolves every child before construction.
 */
public final class BottomSheetBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TAButton closeButton;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView screenshotImage;

  @NonNull
  public final TAButton shareImageButton;

  @NonNull
  public final LinearLayout touchLayout;

  /**
   * Private so the per-view null checks in bind cannot be skipped; it only stores references that
   * bind has already checked.
   */
  private BottomSheetBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TAButton closeButton, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView screenshotImage,
      @NonNull TAButton shareImageButton, @NonNull LinearLayout touchLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.dragHandle = dragHandle;
    this.nestedScrollView = nestedScrollView;
    this.screenshotImage = screenshotImage;
    this.shareImageButton = shareImageButton;
    this.touchLayout = touchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a ConstraintLayout. The cast at the end runs only after all seven
   * lookups succeed, so a wrong root type surfaces as a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static BottomSheetBinding2 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      // The lookup is generic, so this assignment casts whatever view carries the ID to
      // MaterialCardView. A view of another class throws ClassCastException here instead of taking
      // the null branch.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      TAButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      TAButton shareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shareImageButton == null) {
        break missingId;
      }

      id = R.id.touch;
      LinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      return new BottomSheetBinding2((ConstraintLayout) rootView, cardView, closeButton, dragHandle,
          nestedScrollView, screenshotImage, shareImageButton, touchLayout);
    }
    // id keeps the last value set before the break, so with both close and touch absent the
    // message names close, the earlier lookup. getResourceName renders the ID in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
