/*
 * Binds a skeleton flight card: a MaterialCardView, two SkeletonLayout containers, an airlines
 * TextView, four numbered info TextViews and three numbered logo ImageViews, all under a
 * ConstraintLayout root. bind resolves the eleven children in order and builds the holder only
 * when none is missing, so every field is non-null afterwards. Callers then reach the skeleton
 * containers and the views inside them through the public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class FlightCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlines;

  @NonNull
  public final MaterialCardView card;

  /**
   * imageSkeleton and skeleton are two separate SkeletonLayout instances found under different
   * IDs; because lookups search whole subtrees, other bound views may sit inside either of them.
   */
  @NonNull
  public final SkeletonLayout imageSkeleton;

  /**
   * info1 to info4 are TextViews of the same type, and each number matches its ID (info1 with
   * R.id.info1, and so on); bind keeps that pairing, so the fields are not interchangeable.
   */
  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  /**
   * logo1 to logo3 follow the same numbered pattern as ImageViews; there are three logos against
   * four info views.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final SkeletonLayout skeleton;

  private FlightCardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airlines, @NonNull MaterialCardView card,
      @NonNull SkeletonLayout imageSkeleton, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull TextView info3, @NonNull TextView info4, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull ImageView logo3, @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.airlines = airlines;
    this.card = card;
    this.imageSkeleton = imageSkeleton;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The eleven lookups run in field order. Example: with logo2 absent, id is left at logo2 when
   * the block breaks, logo3 and skeleton are never searched, and the exception names logo2.
   */
  @NonNull
  public static FlightCardSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.airlines;
      TextView airlines = ViewBindings.findChildViewById(rootView, id);
      if (airlines == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageSkeleton;
      SkeletonLayout imageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      TextView info4 = ViewBindings.findChildViewById(rootView, id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here, even though card was already found as a child.
      return new FlightCardSkeletonBinding((ConstraintLayout) rootView, airlines, card,
          imageSkeleton, info1, info2, info3, info4, logo1, logo2, logo3, skeleton);
    }
    // Reached only after a failed lookup; the resource name turns the stored integer ID into text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
