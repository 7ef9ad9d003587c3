/*
 * Binds the video pager layout's CoordinatorLayout root, bottom app bar, tab strip and ViewPager2
 * into one object with non-null fields. inflate inflates video_pager_fragment, optionally adds it
 * to a parent, and passes it to bind. bind checks each required child by ID in turn and throws as
 * soon as one is missing. getRoot returns the root for use as a ViewBinding.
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

public final class VideoPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TabLayout videoTabs;

  @NonNull
  public final ViewPager2 videoViewPager;

  public VideoPagerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull TabLayout videoTabs,
      @NonNull ViewPager2 videoViewPager) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.videoTabs = videoTabs;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached and its root layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. If attachToParent is true, the caller
    // must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.video_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it records the failing child when control breaks out of
    // the block.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.video_tabs;
      TabLayout videoTabs = ViewBindings.findChildViewById(rootView, id);
      if (videoTabs == null) {
        break missingId;
      }

      id = R.id.video_view_pager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a different root class makes this cast throw.
      return new VideoPagerFragmentBinding((CoordinatorLayout) rootView, bottomAppBar, videoTabs,
          videoViewPager);
    }
    // Runs only after a break. For example, a missing video_tabs leaves id at R.id.video_tabs, and
    // getResourceName turns it into the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
