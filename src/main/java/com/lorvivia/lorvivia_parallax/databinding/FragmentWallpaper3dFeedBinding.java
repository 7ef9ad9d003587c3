/*
 * Binds the fragment_wallpaper_3d_feed layout: a snapping list inside its swipe refresh container,
 * plus the empty and error views, all held in final fields. inflate inflates the layout without
 * attaching and passes the root to bind. bind resolves the four ids in order and throws on the
 * first one not found, so a returned binding has every field set. Each call to bind does fresh
 * lookups, and instances share no state.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.EmptyView;
import com.lorvivia.lorvivia_parallax.ui.views.ErrorView;
import com.lorvivia.multisnaprecyclerview.MultiSnapRecyclerView;

/**
 * Holds the views of the 3D feed: the snapping list in its refresh layout and the empty and error
 * states.
 */
public final class FragmentWallpaper3dFeedBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, only typed as FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView contentEmpty;

  @NonNull
  public final MultiSnapRecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout contentRefresh;

  @NonNull
  public final ErrorView errorView;

  public FragmentWallpaper3dFeedBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView contentEmpty, @NonNull MultiSnapRecyclerView contentList,
      @NonNull SwipeRefreshLayout contentRefresh, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.contentList = contentList;
    this.contentRefresh = contentRefresh;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaper3dFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaper3dFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_3d_feed, parent, false);
    // Attaching only after inflating with false keeps root as the layout's own view rather than
    // the parent, so bind receives that view. With a null parent, attaching throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaper3dFeedBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // Lookups run in field order: content_empty, content_list, content_refresh, error_view. For
    // example, with the list and the error view both absent, the exception names content_list.
    missingId: {
      id = R.id.content_empty;
      EmptyView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      id = R.id.content_list;
      MultiSnapRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_refresh;
      SwipeRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentWallpaper3dFeedBinding((FrameLayout) rootView, contentEmpty, contentList,
          contentRefresh, errorView);
    }
    // Reached only through a break. getResourceName gives the full resource name of the id that
    // failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
