/*
 * Resolves and holds the nine child views of a hotel card layout rooted in a ConstraintLayout: a
 * card, name, dates and guests texts, two image-plus-LinearLayout groups and a favorite image.
 * bind checks each ID in turn and throws on the first absent one, so a HotelCardBinding exists
 * only when all nine fields are non-null. The private constructor just records the views, and
 * getRoot returns the root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class HotelCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Bound from R.id.dates, not datesText. Field names here differ from layout IDs, so renaming an
   * ID means editing the matching lookup in bind.
   */
  @NonNull
  public final TextView datesText;

  @NonNull
  public final ImageView datesImage;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView guestsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView passengersImage;

  @NonNull
  public final LinearLayout passengersLayout;

  /**
   * Argument order mirrors the field order, and bind passes the views in the same sequence.
   * Swapping two arguments of the same type, such as nameText and guestsText, would compile but
   * wire the wrong views.
   */
  private HotelCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView datesText, @NonNull ImageView datesImage,
      @NonNull LinearLayout datesLayout, @NonNull ImageView favoriteButton,
      @NonNull TextView guestsText, @NonNull TextView nameText, @NonNull ImageView passengersImage,
      @NonNull LinearLayout passengersLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.datesText = datesText;
    this.datesImage = datesImage;
    this.datesLayout = datesLayout;
    this.favoriteButton = favoriteButton;
    this.guestsText = guestsText;
    this.nameText = nameText;
    this.passengersImage = passengersImage;
    this.passengersLayout = passengersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order card, dates, datesImage, datesLayout, favoriteBtn, guests, name,
   * passengersImage, passengersLayout. The first null stops the rest, so only one missing ID is
   * ever reported per call.
   */
  @NonNull
  public static HotelCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.datesImage;
      ImageView datesImage = ViewBindings.findChildViewById(rootView, id);
      if (datesImage == null) {
        break missingId;
      }

      id = R.id.datesLayout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.favoriteBtn;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.guests;
      TextView guestsText = ViewBindings.findChildViewById(rootView, id);
      if (guestsText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.passengersImage;
      ImageView passengersImage = ViewBindings.findChildViewById(rootView, id);
      if (passengersImage == null) {
        break missingId;
      }

      id = R.id.passengersLayout;
      LinearLayout passengersLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengersLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the ConstraintLayout cast throws
      // ClassCastException if the root of the bound layout is another ViewGroup.
      return new HotelCardBinding((ConstraintLayout) rootView, cardView, datesText, datesImage,
          datesLayout, favoriteButton, guestsText, nameText, passengersImage, passengersLayout);
    }
    // For example, if only R.id.guests is absent, id equals R.id.guests here and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
