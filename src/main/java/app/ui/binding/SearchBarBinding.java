/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a divider, a SearchBarView, a
 * TextInputEditText, a ConstraintLayout Group and a RecyclerView. bind looks up the five children
 * by id in that order and builds the object through the private constructor. At the first lookup
 * that returns null, it throws a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.SearchBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It is the view bind received.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final SearchBarView searchBar;

    @NonNull
    public final TextInputEditText searchField;

    @NonNull
    public final Group searchGroup;

    @NonNull
    public final RecyclerView searchResults;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private SearchBarBinding(
        @NonNull ConstraintLayout root,
        @NonNull View divider,
        @NonNull SearchBarView searchBar,
        @NonNull TextInputEditText searchField,
        @NonNull Group searchGroup,
        @NonNull RecyclerView searchResults
    ) {
        this.root = root;
        this.divider = divider;
        this.searchBar = searchBar;
        this.searchField = searchField;
        this.searchGroup = searchGroup;
        this.searchResults = searchResults;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it identifies the missing view for the
        // message below.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The field is searchBar but the id is searchBarTextInputLayout. A missing view here
            // is reported under the id name.
            id = R.id.searchBarTextInputLayout;
            SearchBarView searchBar = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchField;
            TextInputEditText searchField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            // Group is looked up like any other child. A view with this id that is not a Group
            // throws ClassCastException rather than the missing-view exception.
            id = R.id.searchGroup;
            Group searchGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (searchGroup == null) {
                break missingId;
            }

            id = R.id.searchResults;
            RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (searchResults == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all five children were found.
            return new SearchBarBinding((ConstraintLayout) rootView, divider, searchBar,
                searchField, searchGroup, searchResults);
        }
        // Example: divider is found but searchBarTextInputLayout is not. Then id equals that
        // resource, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
