/*
 * Gives a screen typed access to the seven child views of its web layout: an app bar with its
 * divider, toolbar and title, an error view, a loader and a WebView. bind resolves each view by ID
 * in a fixed order and throws at the first one missing, naming it. Otherwise it casts the root to
 * ConstraintLayout and passes everything to the private constructor, so every public field is
 * non-null once an instance exists.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;

public final class WebViewScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Comes from ID appbar; resource IDs here use forms such as appbar_divider, toolbar_title and
   * web_view while the fields are camelCase, so search layouts by the ID, not the field name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final AnimatedLoaderView loader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private WebViewScreenBinding2(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull View appBarDivider, @NonNull FullScreenErrorView errorView,
      @NonNull AnimatedLoaderView loader, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.root = root;
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.errorView = errorView;
    this.loader = loader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and read only after a break, which leaves it at the ID
    // that failed; a layout missing both loader and web_view reports loader, since it is checked
    // first.
    missingId: {
      id = com.welvono.sdk.R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.appbar_divider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.loader;
      AnimatedLoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.welvono.sdk.R.id.web_view;
      // Declaring the local as WebView makes the generic lookup cast to it, so another view type
      // under web_view throws ClassCastException instead of the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewScreenBinding2((ConstraintLayout) rootView, appBar, appBarDivider,
          errorView, loader, toolbar, toolbarTitle, webView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
