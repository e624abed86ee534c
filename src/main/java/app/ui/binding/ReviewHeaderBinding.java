/*
 * Binds the review header item, a ConstraintLayout root with subtitle and title TextViews and a
 * logo ImageView. inflate creates the layout without attaching, adds it to parent when asked, and
 * passes the new root to bind. bind resolves the three children by id and throws if any is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trustyouLogo;

  private ReviewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView trustyouLogo) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trustyouLogo = trustyouLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so inflate returns the header root itself; with it on, inflate would
    // return parent, and bind would then search parent instead.
    View root = inflater.inflate(R.layout.ta_item_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subtitle, title, then logo; id keeps the one in progress, so a header missing
    // both text views reports only subtitle_text_view.
    missingId: {
      id = R.id.subtitle_text_view;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trustyou_logo;
      ImageView trustyouLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trustyouLogo == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout raises ClassCastException
      // after all children were found.
      return new ReviewHeaderBinding((ConstraintLayout) rootView, subtitleText, titleText,
          trustyouLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
