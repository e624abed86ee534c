/*
 * Binds a seller item: a name label and a RecyclerView of tariffs under a ConstraintLayout root.
 * inflate creates the view from its layout and passes it to bind, which resolves both children or
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class SellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final RecyclerView tariffsList;

  private SellerBinding(@NonNull ConstraintLayout root, @NonNull TextView sellerName,
      @NonNull RecyclerView tariffsList) {
    this.root = root;
    this.sellerName = sellerName;
    this.tariffsList = tariffsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_seller, parent, false);
    // When attachToParent is true, the new view is already in parent before bind runs; when it is
    // false, the caller adds getRoot() itself or hands it to something that does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.tariffsList;
      RecyclerView tariffsList = ViewBindings.findChildViewById(rootView, id);
      if (tariffsList == null) {
        break missingId;
      }

      // sellerName is looked up first, so if both children are missing the message names
      // sellerName.
      return new SellerBinding((ConstraintLayout) rootView, sellerName, tariffsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
