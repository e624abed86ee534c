/*
 * Binds a search result row: an icon and two text views under a ConstraintLayout root. inflate
 * builds the row from its layout resource without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind then finds icon, subtitle and title by id in that order and either
 * returns the binding or throws, naming the first missing id. All fields are final and set once
 * through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class SearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView searchSubtitle;

    @NonNull
    public final TextView searchTitle;

    private SearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
            @NonNull TextView searchSubtitle, @NonNull TextView searchTitle) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout parameters to the inflater, because false is passed for
     * attaching. The addView call afterwards does the attaching, and bind runs on the root in both
     * cases.
     */
    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ta_item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The icon is checked first, so a row missing all three children reports R.id.searchIcon.
        missingId: {
            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchSubtitle;
            TextView searchSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (searchSubtitle == null) {
                break missingId;
            }

            id = R.id.searchTitle;
            TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs after all lookups pass, so a root that is another
            // kind of view group fails here.
            return new SearchResultBinding((ConstraintLayout) rootView, searchIcon, searchSubtitle,
                    searchTitle);
        }
        // Runs only after a break; getResourceName expands the id into its full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
