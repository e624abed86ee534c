/*
 * Binds a ConstraintLayout layout holding a CalendarView, a divider, a TAButton and a title,
 * giving callers direct field access to them. bind looks up each id in turn inside a labelled
 * block. A null result breaks out to a shared tail that turns the current id into its resource
 * name and throws. Full success returns a new instance, so no field can be null in a returned
 * binding.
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

public final class CalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CalendarView calendar;

    /**
     * Kept as a plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TAButton selectButton;

    @NonNull
    public final TextView title;

    private CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
            @NonNull View divider, @NonNull TAButton selectButton, @NonNull TextView title) {
        this.root = rootView;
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
    public static CalendarBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.calendar;
            CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.divider;
            // There is no cast here, so only the absence of R.id.divider can fail this step.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.selectButton;
            TAButton selectButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new CalendarBinding((ConstraintLayout) rootView, calendar, divider, selectButton,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
