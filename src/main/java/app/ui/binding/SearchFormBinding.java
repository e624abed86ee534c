/*
 * Gives typed access to the views of a search form: a background image, a title, four input views,
 * a swap button and a search button inside a card. bind takes the already-inflated root and
 * resolves the nine children by ID in a fixed sequence. It stops at the first one that is absent
 * and throws an exception naming it. The resulting fields are final and public, so callers read
 * the views straight from the binding. getRoot returns the ConstraintLayout the form was bound
 * from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;
import com.welvono.sdk.internal.ui.views.TaMainInputView;

public final class SearchFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TaMainInputView date;

  @NonNull
  public final TaMainInputView from;

  @NonNull
  public final MaterialCardView inputsView;

  @NonNull
  public final TaMainInputView passengers;

  @NonNull
  public final TAButton searchButton;

  @NonNull
  public final MaterialButton swap;

  @NonNull
  public final TextView title;

  @NonNull
  public final TaMainInputView to;

  private SearchFormBinding(@NonNull ConstraintLayout root, @NonNull ImageView backgroundImage,
      @NonNull TaMainInputView date, @NonNull TaMainInputView from,
      @NonNull MaterialCardView inputsView, @NonNull TaMainInputView passengers,
      @NonNull TAButton searchButton, @NonNull MaterialButton swap, @NonNull TextView title,
      @NonNull TaMainInputView to) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.date = date;
    this.from = from;
    this.inputsView = inputsView;
    this.passengers = passengers;
    this.searchButton = searchButton;
    this.swap = swap;
    this.title = title;
    this.to = to;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields: background_image, date, from, inputsView,
    // passengers, searchButton, swap, title, to. A null at any step breaks out with id set to that
    // step's ID.
    missingId: {
      // The resource ID uses an underscore while the field is backgroundImage. Each of the other
      // eight IDs matches its field name.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.date;
      TaMainInputView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.from;
      TaMainInputView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.inputsView;
      MaterialCardView inputsView = ViewBindings.findChildViewById(rootView, id);
      if (inputsView == null) {
        break missingId;
      }

      id = R.id.passengers;
      TaMainInputView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TAButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swap;
      MaterialButton swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TaMainInputView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to ConstraintLayout, so a layout with another
      // root type throws ClassCastException here instead of reaching the constructor.
      return new SearchFormBinding((ConstraintLayout) rootView, backgroundImage, date, from,
          inputsView, passengers, searchButton, swap, title, to);
    }
    // Example: if both date and to are absent, the loop breaks at date, so the message carries the
    // resource name of date only. The view to is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
