/*
 * Binds a passenger selection layout: three passenger counters, a radio group with economy and
 * business buttons, titles, a divider, a grapple icon and a select button, all under a
 * ConstraintLayout root. bind looks up eleven required children in a fixed order by resource id.
 * The first one it cannot find ends the chain with a NullPointerException naming its id. When all
 * are present, the root is cast and everything is stored in final fields through the private
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.PassengersCountView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class PassengersBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The three counters are read from the ids adults, babies and children. In the constructor,
     * businessButton lies between babiesCounter and childrenCounter, so the counters are not
     * adjacent parameters.
     */
    @NonNull
    public final PassengersCountView adultsCounter;
    @NonNull
    public final PassengersCountView babiesCounter;
    /**
     * businessButton and economyButton come from the ids business and economy. radioGroup is
     * looked up on its own, so nothing here ties the buttons to that group.
     */
    @NonNull
    public final MaterialRadioButton businessButton;
    @NonNull
    public final PassengersCountView childrenCounter;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialRadioButton economyButton;
    /**
     * Read from the layout id grapple.
     */
    @NonNull
    public final ImageView grappleIcon;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TAButton selectButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView typeTitle;

    /**
     * Parameters follow the lookup order in bind, not the field order. Three are
     * PassengersCountView and two are MaterialRadioButton, so a swapped argument compiles and
     * silently binds, for instance, the babies counter to adultsCounter.
     */
    private PassengersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PassengersCountView passengersCountView, @NonNull PassengersCountView passengersCountView2, @NonNull MaterialRadioButton materialRadioButton, @NonNull PassengersCountView passengersCountView3, @NonNull View view, @NonNull MaterialRadioButton materialRadioButton2, @NonNull ImageView imageView, @NonNull RadioGroup radioGroup, @NonNull TAButton tAButton, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.adultsCounter = passengersCountView;
        this.babiesCounter = passengersCountView2;
        this.businessButton = materialRadioButton;
        this.childrenCounter = passengersCountView3;
        this.divider = view;
        this.economyButton = materialRadioButton2;
        this.grappleIcon = imageView;
        this.radioGroup = radioGroup;
        this.selectButton = tAButton;
        this.title = textView;
        this.typeTitle = textView2;
    }

    @NonNull
    public static PassengersBinding bind(@NonNull View view) {
        // Lookups run in order: adults, babies, business, children, divider, economy, grapple,
        // radioGroup, selectButton, title, typeTitle. id tracks the current one. If both children
        // and title are missing, the message names children only.
        int id = R.id.adults;
        PassengersCountView passengersCountView = (PassengersCountView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (passengersCountView != null) {
            id = R.id.babies;
            PassengersCountView passengersCountView2 = (PassengersCountView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (passengersCountView2 != null) {
                id = R.id.business;
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (materialRadioButton != null) {
                    id = R.id.children;
                    PassengersCountView passengersCountView3 = (PassengersCountView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (passengersCountView3 != null) {
                        id = R.id.divider;
                        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (dividerView != null) {
                            id = R.id.economy;
                            MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (materialRadioButton2 != null) {
                                // No other check runs on this icon; it is required like every
                                // other child, and its absence alone aborts bind.
                                id = R.id.grapple;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.radioGroup;
                                    RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (radioGroup != null) {
                                        // The field selectButton and its layout id share the name
                                        // selectButton, unlike bindings that read selectBtn.
                                        id = R.id.selectButton;
                                        TAButton tAButton = (TAButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (tAButton != null) {
                                            id = R.id.title;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.typeTitle;
                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    // Casting the root assumes a ConstraintLayout; any
                                                    // other root type throws ClassCastException here.
                                                    return new PassengersBinding((ConstraintLayout) view, passengersCountView, passengersCountView2, materialRadioButton, passengersCountView3, dividerView, materialRadioButton2, imageView, radioGroup, tAButton, textView, textView2);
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
        // Only the first missing id is reported, and getResourceName converts it to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
