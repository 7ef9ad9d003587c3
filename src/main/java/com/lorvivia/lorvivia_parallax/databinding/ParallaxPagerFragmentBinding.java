/*
 * Holds typed references to the parallax pager layout's CoordinatorLayout root, bottom app bar,
 * tab strip and ViewPager2. Either inflate overload inflates the parallax_pager_fragment layout
 * and passes the root to bind. bind looks up the three required children in order and throws on
 * the first one missing, so no field is ever left null. getRoot returns the root so the object
 * satisfies ViewBinding.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.tabs.TabLayout;
import com.lorvivia.lorvivia_parallax.R;

public final class ParallaxPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TabLayout parallaxTabs;

  @NonNull
  public final ViewPager2 parallaxViewPager;

  public ParallaxPagerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TabLayout parallaxTabs,
      @NonNull ViewPager2 parallaxViewPager) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.parallaxTabs = parallaxTabs;
    this.parallaxViewPager = parallaxViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallaxPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates a detached tree; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.parallax_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxPagerFragmentBinding bind(@NonNull View rootView) {
    // The last ID tried stays in id, which lets the failure path report exactly which child was
    // absent.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.parallax_tabs;
      TabLayout parallaxTabs = ViewBindings.findChildViewById(rootView, id);
      if (parallaxTabs == null) {
        break missingId;
      }

      id = R.id.parallax_view_pager;
      ViewPager2 parallaxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (parallaxViewPager == null) {
        break missingId;
      }

      // This succeeds only if the layout root really is a CoordinatorLayout, otherwise a
      // ClassCastException is thrown.
      return new ParallaxPagerFragmentBinding((CoordinatorLayout) rootView, bottomAppBar,
          parallaxTabs, parallaxViewPager);
    }
    // For example, if parallax_view_pager is missing, both earlier lookups succeed, id ends at
    // R.id.parallax_view_pager, and that full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
