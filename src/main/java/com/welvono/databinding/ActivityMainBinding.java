/*
 * Binds the main activity layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds the bottom navigation bar, its divider and the
 * fragment container by ID, then wraps them with the root in one holder whose fields are final.
 * getRoot returns the root for use as the content view, and the children are reached through the
 * public fields.
 */
package com.welvono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvono.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull View bottomBarDivider,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarDivider = bottomBarDivider;
    this.container = container;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflated root gets
    // layout parameters from it, and attaching, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      // The container field is the root view itself. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.navHostContainer;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, bottomBarDivider,
          container, navHostContainer);
    }
    // Reached only through a break, with id still holding the ID that was not found. For example,
    // a missing divider reports the resource name of the bottomBarDivider ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
