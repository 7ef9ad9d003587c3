/*
 * Wraps the inflated favorites pager layout in typed references to its CoordinatorLayout root,
 * bottom app bar, tab strip and ViewPager2. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required child by ID in a fixed order and throws if one is absent,
 * so a caller gets either a fully filled object or an exception. getRoot exposes the
 * CoordinatorLayout wherever a ViewBinding is expected.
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

public final class FavoritesPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TabLayout favoritesTabs;

  @NonNull
  public final ViewPager2 favoritesViewPager;

  public FavoritesPagerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TabLayout favoritesTabs,
      @NonNull ViewPager2 favoritesViewPager) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.favoritesTabs = favoritesTabs;
    this.favoritesViewPager = favoritesViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps a single code path. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.favorites_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesPagerFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID just tried, so a break out of the labeled block leaves it naming the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.favorites_tabs;
      TabLayout favoritesTabs = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTabs == null) {
        break missingId;
      }

      id = R.id.favorites_view_pager;
      ViewPager2 favoritesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (favoritesViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type raises
      // ClassCastException.
      return new FavoritesPagerFragmentBinding((CoordinatorLayout) rootView, bottomAppBar,
          favoritesTabs, favoritesViewPager);
    }
    // Reached only by a break. For example, if bottom_app_bar is found but favorites_tabs is not,
    // id still equals R.id.favorites_tabs and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
