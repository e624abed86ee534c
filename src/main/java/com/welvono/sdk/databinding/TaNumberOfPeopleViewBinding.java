/*
 * Binds a counter view made of a title, a description, a count text, and minus and plus images.
 * The layout is a merge, so its children sit directly in the host view. bind therefore takes that
 * host as root without casting it, and getRoot returns it as a plain View. Lookups are nested and
 * stop at the first missing id.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Binds the children of ta_number_of_people_view, a merge layout inflated into TaGuestsCountView.
 */
public final class TaNumberOfPeopleViewBinding implements ViewBinding {
    /**
     * The host view the merged children were added to, not a root element from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView minus;
    @NonNull
    public final ImageView plus;

    private TaNumberOfPeopleViewBinding(@NonNull View rootView, @NonNull TextView title,
            @NonNull TextView description, @NonNull TextView count, @NonNull ImageView minus,
            @NonNull ImageView plus) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.count = count;
        this.minus = minus;
        this.plus = plus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TaNumberOfPeopleViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, whichever check fails, the shared error
        // code below reads the right id.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.count;
                TextView count = ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                    id = R.id.minus;
                    ImageView minus = ViewBindings.findChildViewById(rootView, id);
                    if (minus != null) {
                        id = R.id.plus;
                        ImageView plus = ViewBindings.findChildViewById(rootView, id);
                        if (plus != null) {
                            return new TaNumberOfPeopleViewBinding(rootView, title, description, count, minus, plus);
                        }
                    }
                }
            }
        }
        // For example, if minus is missing, id is R.id.minus and plus is never looked up; the
        // message ends in ":id/minus".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
