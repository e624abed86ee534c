/*
 * Exposes the card and skeleton views of a loading-placeholder layout that has a ConstraintLayout
 * root, which bind receives already inflated. bind resolves card first and skeleton second, and
 * throws, naming the missing ID, if either lookup returns null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class CardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SkeletonLayout skeleton;

  private CardSkeletonBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
      @NonNull SkeletonLayout skeleton) {
    this.root = root;
    this.card = card;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup's ID. When card is missing, skeleton is never looked
    // up.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // Both children were found. The root is cast to ConstraintLayout and stored as the value
      // getRoot returns.
      return new CardSkeletonBinding((ConstraintLayout) rootView, card, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
