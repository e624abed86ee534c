/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a TextView and a RecyclerView.
 * bind looks up both by id in a fixed order and passes them to the private constructor. If either
 * is absent, it throws a NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingsSuggestsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It holds the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView ratingsCountTitle;

    @NonNull
    public final RecyclerView suggestsList;

    private RatingsSuggestsBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView ratingsCountTitle,
        @NonNull RecyclerView suggestsList
    ) {
        this.root = root;
        this.ratingsCountTitle = ratingsCountTitle;
        this.suggestsList = suggestsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RatingsSuggestsBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the throw after the block can name the view that
        // was missing.
        int id;
        missingId: {
            // The id name ratings_count_title_text_view differs from the field ratingsCountTitle.
            // A missing-view message uses the id name.
            id = R.id.ratings_count_title_text_view;
            TextView ratingsCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingsCountTitle == null) {
                break missingId;
            }

            id = R.id.suggests_list;
            RecyclerView suggestsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (suggestsList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both lookups succeed.
            return new RatingsSuggestsBinding((ConstraintLayout) rootView, ratingsCountTitle,
                suggestsList);
        }
        // Example: the TextView is found but suggests_list is not. Then id is R.id.suggests_list,
        // and its resource name follows "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
