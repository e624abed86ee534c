/*
 * Binds a hotel search screen under one ConstraintLayout root. It holds a background image, three
 * main input views for city or hotel, guests and period, and a card view. It also holds a nested
 * scroll view, an animated loader, a full-screen error view, a not-available view, a search button
 * and a title. bind takes an already inflated tree, checks the eleven children in alphabetical
 * order of their ids, and returns a binding only when every one is present. Several fields are
 * named differently from their ids, so the id list in bind is what must match the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.HotelsNotAvailableVIew;
import com.welvono.sdk.internal.ui.views.TAButton;
import com.welvono.sdk.internal.ui.views.TaMainInputView;

public final class HotelSearchBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Read from R.id.background_image.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * Read from R.id.cityOrHotel; guestsInput and periodInput below likewise come from R.id.guests
     * and R.id.period.
     */
    @NonNull
    public final TaMainInputView cityOrHotelInput;

    @NonNull
    public final FullScreenErrorView errorView;

    @NonNull
    public final TaMainInputView guestsInput;

    @NonNull
    public final MaterialCardView inputsView;

    @NonNull
    public final AnimatedLoaderView loader;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Read from R.id.not_available.
     */
    @NonNull
    public final HotelsNotAvailableVIew notAvailableView;

    @NonNull
    public final TaMainInputView periodInput;

    @NonNull
    public final TAButton searchButton;

    @NonNull
    public final TextView title;

    private HotelSearchBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull TaMainInputView cityOrHotelInput,
            @NonNull FullScreenErrorView errorView, @NonNull TaMainInputView guestsInput,
            @NonNull MaterialCardView inputsView, @NonNull AnimatedLoaderView loader,
            @NonNull NestedScrollView nestedScroll,
            @NonNull HotelsNotAvailableVIew notAvailableView, @NonNull TaMainInputView periodInput,
            @NonNull TAButton searchButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.cityOrHotelInput = cityOrHotelInput;
        this.errorView = errorView;
        this.guestsInput = guestsInput;
        this.inputsView = inputsView;
        this.loader = loader;
        this.nestedScroll = nestedScroll;
        this.notAvailableView = notAvailableView;
        this.periodInput = periodInput;
        this.searchButton = searchButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelSearchBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Eleven checks run in sequence and stop at the first null. A layout lacking both loader
        // and searchButton reports R.id.loader, the sixth id, and nothing after it is looked up.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.cityOrHotel;
            TaMainInputView cityOrHotelInput = ViewBindings.findChildViewById(rootView, id);
            if (cityOrHotelInput == null) {
                break missingId;
            }

            id = R.id.errorView;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.guests;
            TaMainInputView guestsInput = ViewBindings.findChildViewById(rootView, id);
            if (guestsInput == null) {
                break missingId;
            }

            id = R.id.inputsView;
            MaterialCardView inputsView = ViewBindings.findChildViewById(rootView, id);
            if (inputsView == null) {
                break missingId;
            }

            id = R.id.loader;
            AnimatedLoaderView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.not_available;
            HotelsNotAvailableVIew notAvailableView = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableView == null) {
                break missingId;
            }

            id = R.id.period;
            TaMainInputView periodInput = ViewBindings.findChildViewById(rootView, id);
            if (periodInput == null) {
                break missingId;
            }

            id = R.id.searchButton;
            TAButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Three arguments share the type TaMainInputView. Their positions must match the
            // constructor's order of cityOrHotelInput, guestsInput, periodInput, since a swap
            // would compile and bind the wrong input.
            return new HotelSearchBinding2((ConstraintLayout) rootView, backgroundImage,
                    cityOrHotelInput, errorView, guestsInput, inputsView, loader, nestedScroll,
                    notAvailableView, periodInput, searchButton, title);
        }
        // Only reached by a break, with id holding the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
