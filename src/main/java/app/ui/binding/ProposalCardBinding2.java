/*
 * Exposes five TextViews and a SkeletonLayout found under a MaterialCardView root as final fields.
 * bind resolves line1 to line5 in numeric order, then proposalSkeleton, and breaks to a shared
 * tail at the first id that is absent. The tail turns that id into a resource name and throws
 * NullPointerException, so a returned instance always has all six children. getRoot returns the
 * card that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class ProposalCardBinding2 implements ViewBinding {
    @NonNull
    private final MaterialCardView root;

    /**
     * line1 to line5 all share the TextView type and only their ids tell them apart, so swapping
     * ids in the layout swaps the fields with no error.
     */
    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView line4;

    @NonNull
    public final TextView line5;

    /**
     * This id needs a SkeletonLayout; another view class makes the cast in bind throw
     * ClassCastException.
     */
    @NonNull
    public final SkeletonLayout proposalSkeleton;

    private ProposalCardBinding2(@NonNull MaterialCardView rootView, @NonNull TextView line1,
            @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
            @NonNull TextView line5, @NonNull SkeletonLayout proposalSkeleton) {
        this.root = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.proposalSkeleton = proposalSkeleton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ProposalCardBinding2 bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.line1;
            TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            TextView line2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            TextView line3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            TextView line4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            TextView line5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.proposalSkeleton;
            SkeletonLayout proposalSkeleton = (SkeletonLayout) ViewBindings.findChildViewById(rootView, id);
            if (proposalSkeleton == null) {
                break missingId;
            }

            // The card cast happens last, after all six children are found.
            return new ProposalCardBinding2((MaterialCardView) rootView, line1, line2, line3, line4,
                    line5, proposalSkeleton);
        }
        // For example, with line3 and proposalSkeleton both absent, the message names line3 and
        // the later ids are never queried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
