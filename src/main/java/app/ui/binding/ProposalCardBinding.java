/*
 * Binds the seven child views of a card whose root is a MaterialCardView rather than a
 * ConstraintLayout: a TAButton, a BadgesView, two ImageViews and three TextViews. bind looks them
 * up in a fixed order and returns a holder only when all of them are present. getRoot hands back
 * the card itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.BadgesView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class ProposalCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card type directly and card-specific setters
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TAButton allProposalsButton;

  @NonNull
  public final BadgesView badgesView;

  @NonNull
  public final ImageView gateLogoImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView priceTextView;

  private ProposalCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TAButton allProposalsButton, @NonNull BadgesView badgesView,
      @NonNull ImageView gateLogoImageView, @NonNull ImageView imageView,
      @NonNull TextView nameTextView, @NonNull TextView periodTextView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.allProposalsButton = allProposalsButton;
    this.badgesView = badgesView;
    this.gateLogoImageView = gateLogoImageView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.periodTextView = periodTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Example: with gate_logo_image_view missing, id is left at that ID, image_view and the three
   * later lookups are skipped, and the message names gate_logo_image_view.
   */
  @NonNull
  public static ProposalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_proposals_button;
      TAButton allProposalsButton = ViewBindings.findChildViewById(rootView, id);
      if (allProposalsButton == null) {
        break missingId;
      }

      // This ID and name_text_view2 carry a 2 suffix that the field names lack; a layout that uses
      // the plain IDs would fail these lookups.
      id = R.id.badges_view2;
      BadgesView badgesView = ViewBindings.findChildViewById(rootView, id);
      if (badgesView == null) {
        break missingId;
      }

      id = R.id.gate_logo_image_view;
      ImageView gateLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gateLogoImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_text_view2;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast is to MaterialCardView, so a ConstraintLayout root throws ClassCastException
      // here.
      return new ProposalCardBinding((MaterialCardView) rootView, allProposalsButton, badgesView,
          gateLogoImageView, imageView, nameTextView, periodTextView, priceTextView);
    }
    // This is the error path shared by all seven lookups; id holds whichever one broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
