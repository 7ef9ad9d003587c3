/*
 * Inflates the parallax grid feed layout, finds its six child views and keeps them, with the
 * FrameLayout root, in final fields for the feed screen. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves only when asked, and then pass the tree to
 * bind. bind looks the ids up in a fixed order. It throws NullPointerException naming the first id
 * it cannot find, and a root that is not a FrameLayout fails the cast with ClassCastException.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.EmptyView;
import com.lorvivia.lorvivia_parallax.ui.views.ErrorView;

/**
 * Binds the parallax grid feed layout: list, pull-to-refresh wrapper, empty, similar-empty, error and
 * progress views. All of them are required.
 */
public final class FragmentParallaxGridFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView contentEmptyGrid;

  @NonNull
  public final TextView contentEmptyGridSimilar;

  @NonNull
  public final RecyclerView contentListGrid;

  @NonNull
  public final SwipeRefreshLayout contentRefresh;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressWheel progress;

  public FragmentParallaxGridFeedBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView contentEmptyGrid, @NonNull TextView contentEmptyGridSimilar,
      @NonNull RecyclerView contentListGrid, @NonNull SwipeRefreshLayout contentRefresh,
      @NonNull ErrorView errorView, @NonNull ProgressWheel progress) {
    this.rootView = rootView;
    this.contentEmptyGrid = contentEmptyGrid;
    this.contentEmptyGridSimilar = contentEmptyGridSimilar;
    this.contentListGrid = contentListGrid;
    this.contentRefresh = contentRefresh;
    this.errorView = errorView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParallaxGridFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParallaxGridFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_parallax_grid_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParallaxGridFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_empty_grid;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and yields null when the id is absent.
      EmptyView contentEmptyGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyGrid == null) {
        break missingId;
      }

      id = R.id.content_empty_grid_similar;
      TextView contentEmptyGridSimilar = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyGridSimilar == null) {
        break missingId;
      }

      id = R.id.content_list_grid;
      RecyclerView contentListGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentListGrid == null) {
        break missingId;
      }

      // The lookup order decides which id the error reports: if both content_refresh and progress
      // are missing, the message names content_refresh.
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

      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded.
      return new FragmentParallaxGridFeedBinding((FrameLayout) rootView, contentEmptyGrid,
          contentEmptyGridSimilar, contentListGrid, contentRefresh, errorView, progress);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
