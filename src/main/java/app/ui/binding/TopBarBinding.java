/*
 * Gives typed access to the children of a top bar view: the backBtn and favoriteBtn ImageViews,
 * the btnLayout container, three TAButton fields, a divider, and title and subtitle TextViews.
 * There is no inflate here, so the caller passes a view that already holds these children, and
 * bind finds all nine by id before creating the binding. The root is kept as a plain View with no
 * cast, so any view type can be the root as long as the children are under it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TAButton chartsBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteBtn;

  /**
   * filtersBtn and filtersBtnDisabled are two separate required TAButton fields. The binding
   * itself only holds both and does nothing to switch between them.
   */
  @NonNull
  public final TAButton filtersBtn;

  @NonNull
  public final TAButton filtersBtnDisabled;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private TopBarBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnLayout, @NonNull TAButton chartsBtn, @NonNull View divider,
      @NonNull ImageView favoriteBtn, @NonNull TAButton filtersBtn,
      @NonNull TAButton filtersBtnDisabled, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnLayout = btnLayout;
    this.chartsBtn = chartsBtn;
    this.divider = divider;
    this.favoriteBtn = favoriteBtn;
    this.filtersBtn = filtersBtn;
    this.filtersBtnDisabled = filtersBtnDisabled;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No cast is applied to rootView, so the only failures are the nine child lookups. Each can
   * throw the missing-view exception, or ClassCastException if a found child has a different type
   * from its local variable.
   */
  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.chartsBtn;
      TAButton chartsBtn = ViewBindings.findChildViewById(rootView, id);
      if (chartsBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      TAButton filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.filtersBtnDisabled;
      TAButton filtersBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtnDisabled == null) {
        break missingId;
      }

      // The subTitle field comes from the id subTitile, and title below comes from titile. A
      // failure message shows those id names, not the field names.
      id = R.id.subTitile;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titile;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TopBarBinding(rootView, backBtn, btnLayout, chartsBtn, divider, favoriteBtn,
          filtersBtn, filtersBtnDisabled, subTitle, title);
    }
    // Example: if chartsBtn is absent, the lookups for backBtn and btnLayout have passed, id holds
    // the chartsBtn id, and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
