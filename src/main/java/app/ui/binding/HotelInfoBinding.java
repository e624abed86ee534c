/*
 * Gives typed access to the views of a screen layout with a toolbar, a divider under the app bar,
 * an icon, a title, a subtitle, a description, a LinearLayout and a button. The static bind method
 * checks eight child ids in a fixed order and builds the object through the private constructor.
 * The first id that is not found is reported by resource name in a NullPointerException. getRoot
 * returns the view bind received, cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelInfoBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It holds the view given to bind, not a looked-up child.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TAButton openSite;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so only bind creates instances, and each argument has passed a null check first.
     */
    private HotelInfoBinding(
        @NonNull ConstraintLayout root,
        @NonNull View appBarDivider,
        @NonNull TextView description,
        @NonNull ImageView icon,
        @NonNull LinearLayout infoLayout,
        @NonNull TAButton openSite,
        @NonNull TextView subtitle,
        @NonNull TextView title,
        @NonNull MaterialToolbar toolbar
    ) {
        this.root = root;
        this.appBarDivider = appBarDivider;
        this.description = description;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.openSite = openSite;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotelInfoBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so once the block is left by a break, id names the view
        // that was missing.
        int id;
        // Lookups run in declaration order, and only the first missing view is reported. If both
        // icon and title are absent, the message names icon alone.
        missingId: {
            id = R.id.appBarDivider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // Only a null result breaks out. A view that exists under this id but is not a
            // TAButton fails the cast with ClassCastException instead of the missing-view message.
            id = R.id.openSite;
            TAButton openSite = (TAButton) ViewBindings.findChildViewById(rootView, id);
            if (openSite == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every child lookup has passed.
            return new HotelInfoBinding((ConstraintLayout) rootView, appBarDivider, description,
                icon, infoLayout, openSite, subtitle, title, toolbar);
        }
        // Example: the first five lookups succeed and subtitle is absent. Then id is
        // R.id.subtitle, and the message ends with its package:type/entry name, such as
        // ...:id/subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
