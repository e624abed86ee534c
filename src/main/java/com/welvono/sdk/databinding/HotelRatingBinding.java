/*
 * Turns an already inflated view into typed references to its text views, its card and its
 * RatingBadgesFlowView. Only bind is offered, so the layout must be inflated or included first and
 * its root passed in, and that root must be a LinearLayout. Lookups run in the order
 * based_on_text, card, rating_details, rating_value, summary_text, and they stop at the first one
 * not found.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.RatingBadgesFlowView;

/**
 * Binds the review summary block of the hotel screen: the card with the rating, the review count,
 * the summary text and the rating details.
 */
public final class HotelRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView basedOnText;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final RatingBadgesFlowView ratingDetails;
    @NonNull
    public final TextView ratingValue;
    @NonNull
    public final TextView summaryText;

    /**
     * Private: bind is the only path to an instance, so all five fields are set and non-null.
     */
    private HotelRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView basedOnText,
            @NonNull MaterialCardView card, @NonNull RatingBadgesFlowView ratingDetails,
            @NonNull TextView ratingValue, @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.basedOnText = basedOnText;
        this.card = card;
        this.ratingDetails = ratingDetails;
        this.ratingValue = ratingValue;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelRatingBinding bind(@NonNull View rootView) {
        // The labeled block lets each failed check jump to the shared error code with id still set
        // to the view that was not found.
        int id;
        missingId: {
            id = R.id.based_on_text;
            TextView basedOnText = ViewBindings.findChildViewById(rootView, id);
            if (basedOnText == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.rating_details;
            RatingBadgesFlowView ratingDetails = ViewBindings.findChildViewById(rootView, id);
            if (ratingDetails == null) {
                break missingId;
            }
            id = R.id.rating_value;
            TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
            if (ratingValue == null) {
                break missingId;
            }
            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout; the child
            // lookups before it do not check the root's type.
            return new HotelRatingBinding((LinearLayout) rootView, basedOnText, card, ratingDetails,
                    ratingValue, summaryText);
        }
        // For example, a layout without rating_details throws with a message ending in
        // ":id/rating_details", and rating_value and summary_text are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
