/*
 * Binds a guest picker layout inside a ConstraintLayout root. It holds a count view for adults,
 * one for children, four further count views, a divider, a select button and a title. bind looks
 * up all nine children by id in a fixed sequence and builds the binding only when each is found.
 * The first absent child stops the sequence, and its resource name goes into a
 * NullPointerException. The four numbered child-count fields read ids children1 through children4,
 * so fields and ids must be kept in step by hand when the layout changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.TaGuestsCountView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class GuestsCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TaGuestsCountView adultsCountView;

    /**
     * Bound from R.id.children1; likewise the next three fields come from R.id.children2,
     * R.id.children3 and R.id.children4.
     */
    @NonNull
    public final TaGuestsCountView children1CountView;

    @NonNull
    public final TaGuestsCountView children2CountView;

    @NonNull
    public final TaGuestsCountView children3CountView;

    @NonNull
    public final TaGuestsCountView children4CountView;

    /**
     * Separate from the four numbered views above; it is looked up under R.id.childrenCountView
     * after them.
     */
    @NonNull
    public final TaGuestsCountView childrenCountView;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TAButton selectButton;

    @NonNull
    public final TextView title;

    private GuestsCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaGuestsCountView adultsCountView,
            @NonNull TaGuestsCountView children1CountView,
            @NonNull TaGuestsCountView children2CountView,
            @NonNull TaGuestsCountView children3CountView,
            @NonNull TaGuestsCountView children4CountView,
            @NonNull TaGuestsCountView childrenCountView, @NonNull View divider,
            @NonNull TAButton selectButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.adultsCountView = adultsCountView;
        this.children1CountView = children1CountView;
        this.children2CountView = children2CountView;
        this.children3CountView = children3CountView;
        this.children4CountView = children4CountView;
        this.childrenCountView = childrenCountView;
        this.divider = divider;
        this.selectButton = selectButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuestsCountBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // With nine checks in sequence, the reported id is always the earliest missing one in this
        // order. For example, if children3 and title are both absent, the message names
        // R.id.children3 and title is never looked up.
        missingId: {
            id = R.id.adultsCountView;
            TaGuestsCountView adultsCountView = ViewBindings.findChildViewById(rootView, id);
            if (adultsCountView == null) {
                break missingId;
            }

            id = R.id.children1;
            TaGuestsCountView children1CountView = ViewBindings.findChildViewById(rootView, id);
            if (children1CountView == null) {
                break missingId;
            }

            id = R.id.children2;
            TaGuestsCountView children2CountView = ViewBindings.findChildViewById(rootView, id);
            if (children2CountView == null) {
                break missingId;
            }

            id = R.id.children3;
            TaGuestsCountView children3CountView = ViewBindings.findChildViewById(rootView, id);
            if (children3CountView == null) {
                break missingId;
            }

            id = R.id.children4;
            TaGuestsCountView children4CountView = ViewBindings.findChildViewById(rootView, id);
            if (children4CountView == null) {
                break missingId;
            }

            id = R.id.childrenCountView;
            TaGuestsCountView childrenCountView = ViewBindings.findChildViewById(rootView, id);
            if (childrenCountView == null) {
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

            // R.id.title is also looked up by other bindings, but the search is limited to this
            // root, so only a title inside this layout counts.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Six of them share one type,
            // so swapping two would still compile but wire the wrong view to a field.
            return new GuestsCountBinding((ConstraintLayout) rootView, adultsCountView,
                    children1CountView, children2CountView, children3CountView, children4CountView,
                    childrenCountView, divider, selectButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
