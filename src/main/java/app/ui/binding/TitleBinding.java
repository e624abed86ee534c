package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds ta_view_hotels_not_available, a merge layout of static texts: it has no views to look up.
 */
public final class TitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private TitleBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        return new TitleBinding(rootView);
    }
}
