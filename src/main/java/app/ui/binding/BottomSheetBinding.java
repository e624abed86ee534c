/*
 * Binds a bottom sheet layout with a drag handle, a title, a subtitle, an image, a closing
 * paragraph and five numbered sections, each with its own icon and subtitle. bind looks up twenty
 * required children one after another by resource id; the first miss aborts with a
 * NullPointerException naming that id. When every lookup succeeds, it casts the root to
 * ConstraintLayout and passes the views positionally to the private constructor, which keeps them
 * in final fields for callers to read. getRoot hands back the root view that was given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;

public final class BottomSheetBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomSheetDragHandleView dragHandle;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    /**
     * Filled from the layout id img, not an id named image.
     */
    @NonNull
    public final ImageView image;
    /**
     * lastParagraph is the only TextView that the constructor takes before the sections, as its
     * first TextView parameter.
     */
    @NonNull
    public final TextView lastParagraph;
    /**
     * section1 to section5 are read from the ids layout1 to layout5, in matching order.
     */
    @NonNull
    public final LinearLayout section1;
    @NonNull
    public final LinearLayout section2;
    @NonNull
    public final LinearLayout section3;
    @NonNull
    public final LinearLayout section4;
    @NonNull
    public final LinearLayout section5;
    @NonNull
    public final TextView subtitle;
    /**
     * subtitle1 to subtitle5 sit alongside subtitle but are looked up under their own ids,
     * subtitle1 to subtitle5.
     */
    @NonNull
    public final TextView subtitle1;
    @NonNull
    public final TextView subtitle2;
    @NonNull
    public final TextView subtitle3;
    @NonNull
    public final TextView subtitle4;
    @NonNull
    public final TextView subtitle5;
    @NonNull
    public final TextView title;

    /**
     * The twenty-one parameters are positional and include runs of the same type: six ImageViews,
     * five LinearLayouts and then seven TextViews. Reordering an argument in bind therefore
     * compiles but puts the wrong view in a field. For example, textView goes to lastParagraph
     * while textView2 through textView8 go to subtitle, subtitle1 to subtitle5, and title.
     */
    private BottomSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BottomSheetDragHandleView bottomSheetDragHandleView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.dragHandle = bottomSheetDragHandleView;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.image = imageView6;
        this.lastParagraph = textView;
        this.section1 = linearLayout;
        this.section2 = linearLayout2;
        this.section3 = linearLayout3;
        this.section4 = linearLayout4;
        this.section5 = linearLayout5;
        this.subtitle = textView2;
        this.subtitle1 = textView3;
        this.subtitle2 = textView4;
        this.subtitle3 = textView5;
        this.subtitle4 = textView6;
        this.subtitle5 = textView7;
        this.title = textView8;
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View view) {
        // findChildViewById searches below the root's direct children and never matches the root
        // itself, so none of these ids may be the root's own id. id always holds the resource
        // being looked up, so the throw at the end can name it.
        int id = R.id.dragHandle;
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (bottomSheetDragHandleView != null) {
            id = R.id.icon1;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.icon2;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.icon3;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.icon4;
                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.icon5;
                            ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (imageView5 != null) {
                                // The image field is bound from the id img; a layout that renames
                                // this id fails here with "img" in the message.
                                id = R.id.img;
                                ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (imageView6 != null) {
                                    id = R.id.lastParagraph;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        // The five section layouts are checked in numeric order.
                                        // If layout2 and layout4 are both absent, only layout2 is
                                        // reported, because nesting stops at the first null.
                                        id = R.id.layout1;
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.layout2;
                                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (linearLayout2 != null) {
                                                id = R.id.layout3;
                                                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (linearLayout3 != null) {
                                                    id = R.id.layout4;
                                                    LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.layout5;
                                                        LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout5 != null) {
                                                            id = R.id.subtitle;
                                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (textView2 != null) {
                                                                id = R.id.subtitle1;
                                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (textView3 != null) {
                                                                    id = R.id.subtitle2;
                                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.subtitle3;
                                                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.subtitle4;
                                                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (textView6 != null) {
                                                                                id = R.id.subtitle5;
                                                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (textView7 != null) {
                                                                                    // title is the last lookup, so a missing title is
                                                                                    // reported only after all nineteen earlier children
                                                                                    // were found.
                                                                                    id = R.id.title;
                                                                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                    if (textView8 != null) {
                                                                                        // The cast assumes a ConstraintLayout root and
                                                                                        // throws ClassCastException for any other root type,
                                                                                        // after all twenty lookups have already succeeded.
                                                                                        return new BottomSheetBinding((ConstraintLayout) view, bottomSheetDragHandleView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the int id into its package,
        // type and entry name, so the message reads as a readable resource name rather than a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
