/*
 * Gives typed access to a screen layout with an AppBarLayout, a divider view, a RecyclerView, a
 * MaterialToolbar and a toolbar title TextView. bind looks up the five children by id in that
 * order and builds the object through the private constructor, with the root cast to
 * ConstraintLayout. The first lookup that returns null ends the search, and a NullPointerException
 * is thrown with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewsScreenBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It is the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final RecyclerView reviewsList;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so only bind creates instances, after every argument has passed its null check.
     */
    private ReviewsScreenBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppBarLayout appBar,
        @NonNull View appBarDivider,
        @NonNull RecyclerView reviewsList,
        @NonNull MaterialToolbar toolbar,
        @NonNull TextView toolbarTitle
    ) {
        this.root = root;
        this.appBar = appBar;
        this.appBarDivider = appBarDivider;
        this.reviewsList = reviewsList;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReviewsScreenBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so a break leaves it holding the id of the view that was
        // not found.
        int id;
        // Only the first missing view in this order is reported. If several are absent, the others
        // show up one at a time as each earlier one is restored.
        missingId: {
            // Field names are camelCase, but these ids use underscores, such as appbar and
            // appbar_divider. Messages show the id form.
            id = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.appbar_divider;
            View appBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (appBarDivider == null) {
                break missingId;
            }

            id = R.id.reviews_list;
            RecyclerView reviewsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reviewsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all five children were found.
            return new ReviewsScreenBinding((ConstraintLayout) rootView, appBar, appBarDivider,
                reviewsList, toolbar, toolbarTitle);
        }
        // Example: appbar, appbar_divider and reviews_list are found but toolbar is not. Then id
        // is R.id.toolbar, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
