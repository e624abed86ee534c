/*
 * Holds typed references to the description text and icon found under a view that was inflated
 * elsewhere, so callers can reach them without their own id lookups. Only bind creates instances.
 * It checks both children before the private constructor runs, so both fields are non-null for as
 * long as the binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class DescriptionIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  private DescriptionIconBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller must pass a view that already contains both children. The root is stored as given,
   * with no cast, so any view type can be the root.
   */
  @NonNull
  public static DescriptionIconBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new DescriptionIconBinding(rootView, description, icon);
    }
    // Here id still holds the id whose lookup failed. For example, when description was found but
    // icon was not, it holds the icon id, and getResourceName turns that into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
