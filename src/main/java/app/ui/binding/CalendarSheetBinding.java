/*
 * Wraps a calendar bottom sheet layout whose root is a ConstraintLayout, exposing the calendar
 * widget, divider, select button and title as final fields. Only bind creates instances, from a
 * root inflated elsewhere. bind looks the four children up by ID and either returns a filled
 * binding or throws for the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

import ru.cleverpumpkin.calendar.CalendarView;

public final class CalendarSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final View divider;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  private CalendarSheetBinding(@NonNull ConstraintLayout root, @NonNull CalendarView calendar,
      @NonNull View divider, @NonNull TAButton selectButton, @NonNull TextView title) {
    this.root = root;
    this.calendar = calendar;
    this.divider = divider;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id set to the view that failed.
    // Lookups run in order calendar, divider, selectButton, title.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child was found by this point. The root is cast directly, so a layout whose root is
      // not a ConstraintLayout throws ClassCastException.
      return new CalendarSheetBinding((ConstraintLayout) rootView, calendar, divider, selectButton,
          title);
    }
    // The message uses the resource name rather than the raw integer. If calendar and title are
    // both absent, calendar is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
