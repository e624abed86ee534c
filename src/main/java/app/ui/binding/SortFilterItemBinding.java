/*
 * Gives typed access to a list-item layout holding a MaterialRadioButton and a title TextView
 * under a ConstraintLayout root. inflate builds it from R.layout.ta_item_sort_filter, optionally
 * adds it to a parent, and passes it to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortFilterItemBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It is the inflated or passed-in root view.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances exist only through bind or inflate.
     */
    private SortFilterItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialRadioButton radioButton,
        @NonNull TextView title
    ) {
        this.root = root;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params, but attaching is left to
        // the next step. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.ta_item_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called after addView, so a missing child throws only after the view may already
        // sit in parent.
        return bind(root);
    }

    @NonNull
    public static SortFilterItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw can name the one that failed.
        int id;
        missingId: {
            // The ids sortRadioButton and sortTitle differ from the fields radioButton and title.
            // Messages use the id names.
            id = R.id.sortRadioButton;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.sortTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both lookups pass.
            return new SortFilterItemBinding((ConstraintLayout) rootView, radioButton, title);
        }
        // Example: sortRadioButton is found but sortTitle is not. Then id is R.id.sortTitle, and
        // its resource name follows "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
