/*
 * Binds a hotel review card inside a FrameLayout root, exposing a card, rating, title, subtitle,
 * description and three image-and-text option pairs as final fields. inflate creates the item from
 * its layout and calls bind. bind resolves the eleven children in a fixed order and builds the
 * binding only when all of them exist. If a child is missing, bind throws a NullPointerException
 * carrying the resource name of the first one absent. Unlike the other bindings, the root here is
 * cast to FrameLayout rather than ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;

public final class VerticalReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView description;

  /**
   * option1Image through option3Text form three pairs. Pair n comes from the IDs
   * option_n_image_view and option_n_text_view, and each pair is checked image first, then text.
   */
  @NonNull
  public final ImageView option1Image;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final ImageView option2Image;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final ImageView option3Image;

  @NonNull
  public final TextView option3Text;

  /**
   * Typed as RoundedCornersTextView, so the view at rating_text_view must be that class for the
   * field to hold a valid reference.
   */
  @NonNull
  public final RoundedCornersTextView ratingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private VerticalReviewBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card,
      @NonNull TextView description, @NonNull ImageView option1Image,
      @NonNull TextView option1Text, @NonNull ImageView option2Image,
      @NonNull TextView option2Text, @NonNull ImageView option3Image,
      @NonNull TextView option3Text, @NonNull RoundedCornersTextView ratingText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.card = card;
    this.description = description;
    this.option1Image = option1Image;
    this.option1Text = option1Text;
    this.option2Image = option2Image;
    this.option2Text = option2Text;
    this.option3Image = option3Image;
    this.option3Text = option3Text;
    this.ratingText = ratingText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerticalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns this item's root rather than the
    // parent. The item is attached below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_vertical_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card, description, the three option pairs, rating, subtitle, title. id is
    // reassigned before each lookup, so a break carries the ID of the first child that is absent.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Several resource IDs carry a _text_view or _view suffix that the field names drop, e.g.
      // description_text_view becomes description and title_text_view becomes titleText.
      id = R.id.description_text_view;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.option_1_image_view;
      ImageView option1Image = ViewBindings.findChildViewById(rootView, id);
      if (option1Image == null) {
        break missingId;
      }

      id = R.id.option_1_text_view;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.option_2_image_view;
      ImageView option2Image = ViewBindings.findChildViewById(rootView, id);
      if (option2Image == null) {
        break missingId;
      }

      id = R.id.option_2_text_view;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.option_3_image_view;
      ImageView option3Image = ViewBindings.findChildViewById(rootView, id);
      if (option3Image == null) {
        break missingId;
      }

      id = R.id.option_3_text_view;
      TextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      RoundedCornersTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root is cast to FrameLayout, so a layout with another
      // root type throws ClassCastException here.
      return new VerticalReviewBinding((FrameLayout) rootView, card, description, option1Image,
          option1Text, option2Image, option2Text, option3Image, option3Text, ratingText,
          subtitleText, titleText);
    }
    // Example: if option_2_text_view and rating_text_view are both absent, the block breaks at
    // option_2_text_view, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
