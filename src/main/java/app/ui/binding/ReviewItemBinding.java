/*
 * Wraps a review card layout whose root is a MaterialCardView, exposing its title, subtitle,
 * description, rating text, an extra image and three image-and-text option pairs as non-null
 * fields. inflate creates the layout from R.layout.ta_item_review, optionally adds it to a parent,
 * and then hands it to bind. bind resolves the eleven children in order and throws on the first
 * absent ID before the private constructor runs. getRoot returns the card itself, typed as
 * MaterialCardView rather than a generic View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;

public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * Options 1 to 3 each pair an ImageView with a TextView under the IDs option_N_image_view and
   * option_N_text_view. The pairs are separate fields, so code must set each one by name.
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

  @NonNull
  public final RoundedCornersTextView ratingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trustyouLogo;

  private ReviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionText, @NonNull ImageView option1Image,
      @NonNull TextView option1Text, @NonNull ImageView option2Image,
      @NonNull TextView option2Text, @NonNull ImageView option3Image,
      @NonNull TextView option3Text, @NonNull RoundedCornersTextView ratingText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ImageView trustyouLogo) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.option1Image = option1Image;
    this.option1Text = option1Text;
    this.option2Image = option2Image;
    this.option2Text = option2Text;
    this.option3Image = option3Image;
    this.option3Text = option3Text;
    this.ratingText = ratingText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trustyouLogo = trustyouLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView. A
   * non-null parent is still passed to the inflater so the root gets its layout params from it.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps the inflated root as
    // the returned view, which bind needs for its MaterialCardView cast. With true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.ta_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing child, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not just one from inflate; the view must be a
   * MaterialCardView for the final cast.
   */
  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      id = R.id.trustyou_logo;
      ImageView trustyouLogo = ViewBindings.findChildViewById(rootView, id);
      if (trustyouLogo == null) {
        break missingId;
      }

      // Reached only when all eleven children exist; the cast to MaterialCardView throws
      // ClassCastException for any other root type.
      return new ReviewItemBinding((MaterialCardView) rootView, descriptionText, option1Image,
          option1Text, option2Image, option2Text, option3Image, option3Text, ratingText,
          subtitleText, titleText, trustyouLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
