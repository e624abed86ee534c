/*
 * Binds an already inflated fullscreen photo layout, a ConstraintLayout root with a drag handle, a
 * ScalablePhotoView and a circular progress indicator. There is no inflate here, so the caller
 * inflates the layout and passes its root to bind. bind finds the three children in a fixed order
 * and either returns a binding holding all of them or throws.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.ScalablePhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullscreenPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ScalablePhotoView photoView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private FullscreenPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ScalablePhotoView photoView,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.photoView = photoView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so a break leaves id on the missing view;
    // for example, if dragHandle and fullscreen_photo exist but progress_bar does not, the message
    // names progress_bar.
    missingId: {
      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fullscreen_photo;
      ScalablePhotoView photoView = (ScalablePhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type surfaces as ClassCastException rather than the missing-id error.
      return new FullscreenPhotoBinding((ConstraintLayout) rootView, dragHandle, photoView,
          progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
