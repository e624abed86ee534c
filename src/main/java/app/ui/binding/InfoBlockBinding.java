/*
 * Binds a LinearLayout root to two children, a nested LinearLayout and a title TextView, which
 * bind looks up once by id and stores in final fields. A missing child stops bind with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class InfoBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * infoBlock is a separate LinearLayout found below the root, never the root itself, because
     * the lookup does not match rootView.
     */
    @NonNull
    public final LinearLayout infoBlock;

    @NonNull
    public final TextView title;

    private InfoBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoBlock,
            @NonNull TextView title) {
        this.root = rootView;
        this.infoBlock = infoBlock;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InfoBlockBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.info_block;
            LinearLayout infoBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoBlock == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Needs rootView to be a LinearLayout, otherwise the cast throws ClassCastException.
            return new InfoBlockBinding((LinearLayout) rootView, infoBlock, title);
        }
        // If info_block is absent, title_text_view is never looked up and only info_block is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
