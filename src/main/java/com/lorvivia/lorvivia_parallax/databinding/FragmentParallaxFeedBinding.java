/*
 * View binding for the linear parallax feed layout, with a FrameLayout root. inflate inflates the
 * layout without attaching it, optionally attaches it to parent, and then passes the root to bind.
 * bind looks up five required views by id in a fixed order and fails fast on the first one absent.
 * As a result, a binding returned by bind has no null view fields.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.EmptyView;
import com.lorvivia.lorvivia_parallax.ui.views.ErrorView;
import com.lorvivia.progresswheel.ProgressWheel;

/**
 * Holds the views of the linear parallax feed: the list in its refresh layout and the empty, error
 * and progress states.
 */
public final class FragmentParallaxFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView contentEmpty;

  /**
   * Found by searching all descendants of the root, so it need not be a direct child.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout contentRefreshParallax;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressWheel progress;

  /**
   * Takes views that have already been found. bind is the usual way in, and it checks that none
   * are null before calling this.
   */
  public FragmentParallaxFeedBinding(@NonNull FrameLayout rootView, @NonNull EmptyView contentEmpty,
      @NonNull RecyclerView contentList, @NonNull SwipeRefreshLayout contentRefreshParallax,
      @NonNull ErrorView errorView, @NonNull ProgressWheel progress) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.contentList = contentList;
    this.contentRefreshParallax = contentRefreshParallax;
    this.errorView = errorView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParallaxFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParallaxFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_parallax_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentParallaxFeedBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both content_empty and progress are
      // missing, the message names content_empty.
      id = R.id.content_empty;
      EmptyView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      id = R.id.content_list;
      // The generic return is cast at this assignment, so a view with this id but another class
      // throws ClassCastException here rather than breaking out.
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_refresh_parallax;
      SwipeRefreshLayout contentRefreshParallax = ViewBindings.findChildViewById(rootView, id);
      if (contentRefreshParallax == null) {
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentParallaxFeedBinding((FrameLayout) rootView, contentEmpty, contentList,
          contentRefreshParallax, errorView, progress);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, thrown before any binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
