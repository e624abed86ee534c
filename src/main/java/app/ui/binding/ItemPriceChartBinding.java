/*
 * Binds a list-item layout that pairs a PriceChartView with day-of-month and day-of-week labels
 * under a ConstraintLayout root. inflate builds the view and hands it to bind, and bind can also
 * wrap a view inflated elsewhere; both paths end with the same id lookups and the same failure
 * when a child is missing.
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

import com.welvono.sdk.R;
import com.welvono.sdk.flights.ui.views.PriceChartView;

public final class ItemPriceChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PriceChartView chart;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  private ItemPriceChartBinding(@NonNull ConstraintLayout root, @NonNull PriceChartView chart,
      @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeek) {
    this.root = root;
    this.chart = chart;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater set up the root's layout params for
    // that parent without adding it yet; the add happens below only when asked for, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ta_item_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      PriceChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemPriceChartBinding((ConstraintLayout) rootView, chart, dayOfMonth, dayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
