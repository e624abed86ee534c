/*
 * Wraps an inflated favorite-flight item so that its card, favorite button, direction and dates
 * texts, passengers text and two icons can be reached as typed fields. inflate creates the view
 * tree and hands the root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all seven are found. Otherwise it throws, naming the first id it could not
 * find. The FrameLayout root stays private and is reached through getRoot.
 */
package com.welvono.sdk.databinding;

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

/**
 * View binding of ta_item_favorite_flight.
 */
public final class FavoriteFlightItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView dates;

  @NonNull
  public final ImageView datesImage;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final ImageView passengersImage;

  /**
   * Private, so an instance only comes out of bind after every view has been found; each final
   * field is set once here.
   */
  private FavoriteFlightItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView favoriteButton, @NonNull TextView direction, @NonNull TextView dates, @NonNull ImageView datesImage, @NonNull TextView passengers, @NonNull ImageView passengersImage) {
    this.rootView = rootView;
    this.card = card;
    this.favoriteButton = favoriteButton;
    this.direction = direction;
    this.dates = dates;
    this.datesImage = datesImage;
    this.passengers = passengers;
    this.passengersImage = passengersImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout params, then adds
   * the root itself if asked. A null parent with attachToParent true fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FavoriteFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_favorite_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFlightItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the code after the block can name it.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.datesImage;
      ImageView datesImage = ViewBindings.findChildViewById(rootView, id);
      if (datesImage == null) {
        break missingId;
      }

      id = R.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.passengersImage;
      ImageView passengersImage = ViewBindings.findChildViewById(rootView, id);
      if (passengersImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FavoriteFlightItemBinding((FrameLayout) rootView, card, favoriteButton, direction, dates, datesImage, passengers, passengersImage);
    }
    // getResourceName gives the full name; for example, a missing datesImage yields
    // "<package>:id/datesImage". Lookups after the missing one are never made, so only the first
    // absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
