/*
 * Gives typed access to a screen layout with an AppBarLayout, a TabLayout, a MaterialToolbar and a
 * ViewPager2 under a ConstraintLayout root. bind looks up the four children by id in that order
 * and builds the object through the private constructor. If any lookup returns null, it throws a
 * NullPointerException naming that id's resource, and it never creates a partial instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsScreenBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It is the view given to bind.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so only bind creates instances, once all four views are found.
     */
    private TabsScreenBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppBarLayout appBar,
        @NonNull TabLayout tabLayout,
        @NonNull MaterialToolbar toolbar,
        @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabsScreenBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id that returned
        // null.
        int id;
        missingId: {
            // The id is appbar in lower case while the field is appBar. Error messages use the id
            // form.
            id = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four children were found.
            return new TabsScreenBinding((ConstraintLayout) rootView, appBar, tabLayout, toolbar,
                viewPager);
        }
        // Example: appbar and tabLayout are found but toolbar is not. Then id is R.id.toolbar, and
        // the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
