/*
 * Binds an already inflated web view screen, a ConstraintLayout root holding an
 * AnimatedLoaderView, a title TextView, a top divider and a WebScrollView. bind finds loader,
 * title, top_divider and web_view in that order and hands all four to the private constructor; if
 * any is missing it throws before a binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;
import com.welvono.sdk.internal.ui.views.WebScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedLoaderView loader;

  @NonNull
  public final TextView titleText;

  /**
   * topDivider is a plain View, so no cast is applied and any view type under top_divider is
   * accepted.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final WebScrollView webView;

  private WebViewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedLoaderView loader, @NonNull TextView titleText, @NonNull View topDivider,
      @NonNull WebScrollView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still naming it; a layout lacking
    // only web_view passes three lookups and then reports web_view.
    missingId: {
      id = R.id.loader;
      AnimatedLoaderView loader = (AnimatedLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebScrollView webView = (WebScrollView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewScreenBinding((ConstraintLayout) rootView, loader, titleText, topDivider,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
