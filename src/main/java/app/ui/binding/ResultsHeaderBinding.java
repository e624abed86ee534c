/*
 * Binds a results screen header with back and favorite icons, a title and subtitle, a progress
 * indicator, a divider and a button row. The button row has enabled and disabled variants of both
 * the filters button and the map button. bind resolves eleven required children in a fixed order,
 * and the first miss ends the chain with a NullPointerException naming its id. Unlike the
 * ConstraintLayout-rooted bindings, the root is kept as a plain View with no cast, so bind accepts
 * any root type as long as the children are found beneath it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class ResultsHeaderBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as View, so getRoot offers no layout-specific methods and callers must not assume any
     * particular root class.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView favoriteButton;
    /**
     * filtersButton and filtersButtonDisabled are separate TAButton views with their own ids,
     * filtersBtn and filtersBtnDisabled. Nothing in this binding switches between them.
     */
    @NonNull
    public final TAButton filtersButton;
    @NonNull
    public final TAButton filtersButtonDisabled;
    /**
     * onMapButton and onMapButtonDisabled pair in the same way, read from onMapBtn and
     * onMapBtnDisabled.
     */
    @NonNull
    public final TAButton onMapButton;
    @NonNull
    public final TAButton onMapButtonDisabled;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Four TAButton parameters sit next to each other, in the order filters, filters disabled, on
     * map, on map disabled. Swapping any two still compiles but binds a button to the wrong field.
     */
    private ResultsHeaderBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull View view2, @NonNull ImageView imageView2, @NonNull TAButton tAButton, @NonNull TAButton tAButton2, @NonNull TAButton tAButton3, @NonNull TAButton tAButton4, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.backButton = imageView;
        this.buttonLayout = linearLayout;
        this.divider = view2;
        this.favoriteButton = imageView2;
        this.filtersButton = tAButton;
        this.filtersButtonDisabled = tAButton2;
        this.onMapButton = tAButton3;
        this.onMapButtonDisabled = tAButton4;
        this.progressIndicator = linearProgressIndicator;
        this.subtitle = textView;
        this.title = textView2;
    }

    @NonNull
    public static ResultsHeaderBinding bind(@NonNull View view) {
        // Each field reads an abbreviated or differently spelled id: backBtn, btnLayout,
        // favoriteBtn, filtersBtn, onMapBtn and progress. id holds whichever one is being
        // searched, for the error message.
        int id = R.id.backBtn;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.btnLayout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.divider;
                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    id = R.id.favoriteBtn;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.filtersBtn;
                        TAButton tAButton = (TAButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (tAButton != null) {
                            id = R.id.filtersBtnDisabled;
                            TAButton tAButton2 = (TAButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (tAButton2 != null) {
                                id = R.id.onMapBtn;
                                TAButton tAButton3 = (TAButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (tAButton3 != null) {
                                    id = R.id.onMapBtnDisabled;
                                    TAButton tAButton4 = (TAButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (tAButton4 != null) {
                                        id = R.id.progress;
                                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (linearProgressIndicator != null) {
                                            // subtitle is read from the id subTitile, and title
                                            // from the id titile, in the spelling the layout uses.
                                            // Renaming either id in the layout makes bind throw.
                                            id = R.id.subTitile;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.titile;
                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    // The root is passed through unchanged. Because
                                                    // there is no cast, this return cannot fail once all
                                                    // eleven children exist.
                                                    return new ResultsHeaderBinding(view, imageView, linearLayout, dividerView, imageView2, tAButton, tAButton2, tAButton3, tAButton4, linearProgressIndicator, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first null lookup in the chain is named. For example, if both progress and
        // titile are missing, the message names progress.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
