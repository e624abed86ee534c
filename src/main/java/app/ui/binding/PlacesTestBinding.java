/*
 * Binds a layout with a LinearLayout root, two buttons and two text views. bind looks up the four
 * children in order, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class PlacesTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the get prefix of their ids: autocompleteButton is bound from
   * R.id.getAutocompleteButton, and placesButton from R.id.getPlacesButton.
   */
  @NonNull
  public final TAButton autocompleteButton;

  @NonNull
  public final TAButton placesButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView testTitle;

  private PlacesTestBinding(@NonNull LinearLayout rootView, @NonNull TAButton autocompleteButton,
      @NonNull TAButton placesButton, @NonNull TextView resultText, @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.autocompleteButton = autocompleteButton;
    this.placesButton = placesButton;
    this.resultText = resultText;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesTestBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.getAutocompleteButton;
      TAButton autocompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteButton == null) {
        break missingId;
      }

      id = R.id.getPlacesButton;
      TAButton placesButton = ViewBindings.findChildViewById(rootView, id);
      if (placesButton == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.testTitle;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException here.
      return new PlacesTestBinding((LinearLayout) rootView, autocompleteButton, placesButton,
          resultText, testTitle);
    }
    // Reached only through a break. id still holds the failed lookup, for example R.id.resultText
    // when resultText is absent, and getResourceName turns it into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
