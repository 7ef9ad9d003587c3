/*
 * Gives typed access to the item_feed_loading layout: a FrameLayout root with one ProgressWheel.
 * inflate builds the view tree and hands it to bind, which fails with an exception naming the id
 * when the wheel is absent.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.lorvivia_parallax.R;

public final class ItemFeedLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressWheel progressBarFeed;

  public ItemFeedLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel progressBarFeed) {
    this.rootView = rootView;
    this.progressBarFeed = progressBarFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it separately and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, a break can only leave id as progress_bar_feed, so that is the only
      // name the exception below can report.
      id = R.id.progress_bar_feed;
      ProgressWheel progressBarFeed = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeed == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException rather than the missing-id exception.
      return new ItemFeedLoadingBinding((FrameLayout) rootView, progressBarFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
