/*
 * Binds a hotel distance-type row made of an icon and a title inside a ConstraintLayout. inflate
 * creates the row from its layout resource and calls bind. bind resolves typeIcon and then
 * typeTitle, and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class HotelDistanceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTitle;

  private HotelDistanceTypeBinding(@NonNull ConstraintLayout root, @NonNull ImageView typeIcon,
      @NonNull TextView typeTitle) {
    this.root = root;
    this.typeIcon = typeIcon;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotelDistanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, so the returned view is the row itself rather
    // than the parent. The row is attached below only on request.
    View root = inflater.inflate(R.layout.ta_item_hotel_distance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDistanceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early at the first null lookup, and id then identifies that view for
    // the message after the block.
    missingId: {
      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The binding is built from two found children and the root cast to ConstraintLayout, which
      // getRoot later returns unchanged.
      return new HotelDistanceTypeBinding((ConstraintLayout) rootView, typeIcon, typeTitle);
    }
    // The resource name, rather than the raw integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
