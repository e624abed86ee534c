/*
 * Gives typed, non-null access to seventeen views of a ConstraintLayout-rooted item layout: five
 * TextViews, two HorizontalScrollViews, six LinearLayouts, a nested ConstraintLayout, two
 * ImageViews and one plain View. inflate creates the layout from R.layout.ta_item_straight_flight
 * and passes its root to bind; bind can also be called on a root inflated elsewhere. bind queries
 * the ids in the order the fields are declared and stops at the first one that is absent, throwing
 * a NullPointerException that names it. Otherwise it passes all seventeen views to the private
 * constructor, where each final field is set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class StraightFlightItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView airlines;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView departDate;

    /**
     * departTimeScroll and departTimes each have their own id and are found independently. bind
     * does not verify that departTimes sits inside the scroll view.
     */
    @NonNull
    public final HorizontalScrollView departTimeScroll;

    @NonNull
    public final LinearLayout departTimes;

    /**
     * endGradient and startGradient are plain LinearLayouts here. bind only checks that they exist
     * and are of that class.
     */
    @NonNull
    public final LinearLayout endGradient;

    /**
     * icons is a second ConstraintLayout below the root. The lookup from rootView reaches any
     * depth, so views nested inside it can be bound the same way as direct children.
     */
    @NonNull
    public final ConstraintLayout icons;

    @NonNull
    public final ImageView logo1;

    @NonNull
    public final ImageView logo2;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView returnDate;

    @NonNull
    public final HorizontalScrollView returnTimeScroll;

    @NonNull
    public final LinearLayout returnTimeScrollEndGradient;

    @NonNull
    public final LinearLayout returnTimeScrollStartGradient;

    @NonNull
    public final LinearLayout returnTimes;

    /**
     * Typed as a plain View, so it is stored without a cast and any view class passes.
     */
    @NonNull
    public final View shortDivider;

    @NonNull
    public final LinearLayout startGradient;

    /**
     * The argument order must match the call in bind exactly. Many parameters share a type, so a
     * swap would compile and bind the wrong views.
     */
    private StraightFlightItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView airlines, @NonNull TextView counter, @NonNull TextView departDate,
            @NonNull HorizontalScrollView departTimeScroll, @NonNull LinearLayout departTimes,
            @NonNull LinearLayout endGradient, @NonNull ConstraintLayout icons,
            @NonNull ImageView logo1, @NonNull ImageView logo2, @NonNull TextView price,
            @NonNull TextView returnDate, @NonNull HorizontalScrollView returnTimeScroll,
            @NonNull LinearLayout returnTimeScrollEndGradient,
            @NonNull LinearLayout returnTimeScrollStartGradient,
            @NonNull LinearLayout returnTimes, @NonNull View shortDivider,
            @NonNull LinearLayout startGradient) {
        this.root = rootView;
        this.airlines = airlines;
        this.counter = counter;
        this.departDate = departDate;
        this.departTimeScroll = departTimeScroll;
        this.departTimes = departTimes;
        this.endGradient = endGradient;
        this.icons = icons;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.price = price;
        this.returnDate = returnDate;
        this.returnTimeScroll = returnTimeScroll;
        this.returnTimeScrollEndGradient = returnTimeScrollEndGradient;
        this.returnTimeScrollStartGradient = returnTimeScrollStartGradient;
        this.returnTimes = returnTimes;
        this.shortDivider = shortDivider;
        this.startGradient = startGradient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes attach as false so the inflater returns the item's root rather than parent, then adds
     * it by hand when asked. With attachToParent true, a parent must be supplied.
     */
    @NonNull
    public static StraightFlightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ta_item_straight_flight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the item's ConstraintLayout root. Otherwise the final cast throws
     * ClassCastException, though only after all seventeen lookups succeed.
     */
    @NonNull
    public static StraightFlightItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.airlines;
            // Each cast checks the found view's class. A view with the right id but another class
            // throws ClassCastException, not the missing-view exception.
            TextView airlines = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (airlines == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.departDate;
            TextView departDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departDate == null) {
                break missingId;
            }

            id = R.id.departTimeScroll;
            // Lookups run in field order, so this step is reached only once airlines, counter and
            // departDate are present.
            HorizontalScrollView departTimeScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (departTimeScroll == null) {
                break missingId;
            }

            id = R.id.departTimes;
            LinearLayout departTimes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (departTimes == null) {
                break missingId;
            }

            id = R.id.endGradient;
            LinearLayout endGradient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (endGradient == null) {
                break missingId;
            }

            id = R.id.icons;
            ConstraintLayout icons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (icons == null) {
                break missingId;
            }

            id = R.id.logo1;
            ImageView logo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }

            id = R.id.logo2;
            ImageView logo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.returnDate;
            TextView returnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnDate == null) {
                break missingId;
            }

            id = R.id.returnTimeScroll;
            // Like departTimeScroll, returnTimeScroll must be a HorizontalScrollView. returnTimes,
            // further down, is looked up separately as a LinearLayout.
            HorizontalScrollView returnTimeScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (returnTimeScroll == null) {
                break missingId;
            }

            id = R.id.returnTimeScrollEndGradient;
            LinearLayout returnTimeScrollEndGradient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (returnTimeScrollEndGradient == null) {
                break missingId;
            }

            id = R.id.returnTimeScrollStartGradient;
            LinearLayout returnTimeScrollStartGradient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (returnTimeScrollStartGradient == null) {
                break missingId;
            }

            id = R.id.returnTimes;
            LinearLayout returnTimes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (returnTimes == null) {
                break missingId;
            }

            id = R.id.shortDivider;
            // There is no cast, so only the absence of R.id.shortDivider can fail here.
            View shortDivider = ViewBindings.findChildViewById(rootView, id);
            if (shortDivider == null) {
                break missingId;
            }

            id = R.id.startGradient;
            LinearLayout startGradient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (startGradient == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views, so the constructor
            // never receives a null child.
            return new StraightFlightItemBinding((ConstraintLayout) rootView, airlines, counter,
                    departDate, departTimeScroll, departTimes, endGradient, icons, logo1, logo2,
                    price, returnDate, returnTimeScroll, returnTimeScrollEndGradient,
                    returnTimeScrollStartGradient, returnTimes, shortDivider, startGradient);
        }
        // With several views absent, the message names the earliest in lookup order. For example,
        // logo2 and price both missing gives a name ending in id/logo2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
