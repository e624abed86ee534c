/*
 * Binds a flight results screen made of an app bar, a linear progress indicator and a results
 * list, all children of one ConstraintLayout root. bind is the only entry point; it expects the
 * tree to be inflated already. It checks the three children in order and returns a binding only
 * when each one is present. Field names and ids differ: progressIndicator comes from R.id.progress
 * and searchResultsList from R.id.search_results_list. Renaming a view in the layout therefore
 * means changing the id reference in bind, not the field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.FlightsAppBarView;

public final class FlightResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlightsAppBarView appBar;

    /**
     * Looked up under R.id.progress; the field name does not match the id.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView searchResultsList;

    private FlightResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlightsAppBarView appBar,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull RecyclerView searchResultsList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressIndicator = progressIndicator;
        this.searchResultsList = searchResultsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightResultsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The order of checks decides which id is reported. If both the progress indicator and the
        // list were absent, only R.id.progress would appear in the message, because the block is
        // left at the first null.
        missingId: {
            id = R.id.appBar;
            FlightsAppBarView appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.search_results_list;
            RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsList == null) {
                break missingId;
            }

            // The root cast happens here, after the children are found. A root that is some other
            // view group still passes every lookup and only then fails.
            return new FlightResultsBinding((ConstraintLayout) rootView, appBar, progressIndicator,
                    searchResultsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
