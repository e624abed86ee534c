/*
 * Gives typed access to a list-item layout rooted in a MaterialCardView. Its children are a
 * BadgesView, a TAButton, two ImageViews and three TextViews. inflate builds the view from
 * R.layout.ta_item_room, optionally adds it to a parent, and then calls bind. bind looks up seven
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * Otherwise it builds the object with the root cast to MaterialCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.BadgesView;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It is the card view itself, not a child.
     */
    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final BadgesView badges;

    @NonNull
    public final TAButton chooseButton;

    @NonNull
    public final ImageView gateLogo;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView price;

    /**
     * Private, so instances come only from bind, whether called directly or through inflate.
     */
    private RoomItemBinding(
        @NonNull MaterialCardView root,
        @NonNull BadgesView badges,
        @NonNull TAButton chooseButton,
        @NonNull ImageView gateLogo,
        @NonNull ImageView image,
        @NonNull TextView name,
        @NonNull TextView period,
        @NonNull TextView price
    ) {
        this.root = root;
        this.badges = badges;
        this.chooseButton = chooseButton;
        this.gateLogo = gateLogo;
        this.image = image;
        this.name = name;
        this.period = period;
        this.price = price;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false lets the parent supply layout params
        // without adding the view. When attachToParent is true, the view is added below, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.ta_item_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the view may already
        // be in parent.
        return bind(root);
    }

    @NonNull
    public static RoomItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that returned null.
        int id;
        missingId: {
            // Several ids differ from their fields, such as badges_view2 for badges,
            // gate_logo_image_view for gateLogo and name_text_view2 for name. Error messages show
            // the id names.
            id = R.id.badges_view2;
            BadgesView badges = (BadgesView) ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = R.id.choose_button;
            TAButton chooseButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
            if (chooseButton == null) {
                break missingId;
            }

            id = R.id.gate_logo_image_view;
            ImageView gateLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gateLogo == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name_text_view2;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.period_text_view;
            TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = R.id.price_text_view;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException after
            // all seven lookups pass.
            return new RoomItemBinding((MaterialCardView) rootView, badges, chooseButton, gateLogo,
                image, name, period, price);
        }
        // Example: the first four lookups succeed and name_text_view2 is absent. Then id is
        // R.id.name_text_view2, and that resource name follows "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
