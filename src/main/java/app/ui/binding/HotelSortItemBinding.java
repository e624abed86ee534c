/*
 * Binds the hotel sort item layout. inflate builds it under an optional parent, and bind finds its
 * four required children (distanceToCenterButton, divider, radioButton and title) before casting
 * the root to ConstraintLayout. An instance exists only after all four were found, so every field
 * is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;

public final class HotelSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceToCenterButton;

  @NonNull
  public final View divider;

  /**
   * The field radioButton is filled from the id radio_button. Renaming either side means the
   * lookup in bind has to be changed to match.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView title;

  private HotelSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceToCenterButton, @NonNull View divider,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.distanceToCenterButton = distanceToCenterButton;
    this.divider = divider;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item's own root. Attaching
   * happens through addView only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static HotelSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_hotel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSortItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.distanceToCenterButton;
      TextView distanceToCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenterButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id here is radio_button while the field is radioButton. If this view is absent, the
      // exception message shows radio_button.
      id = R.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelSortItemBinding((ConstraintLayout) rootView, distanceToCenterButton, divider,
          radioButton, title);
    }
    // Example: if distanceToCenterButton and divider were found but radio_button was not, id holds
    // the radio_button id and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
