/*
 * Gives typed access to the item_feed_loading_wide layout: a FrameLayout root with one
 * ProgressWheel under the same progress_bar_feed id as the narrow loading item. inflate builds the
 * tree and defers to bind, which throws with the id's name if the wheel is not found.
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

public final class ItemFeedLoadingWideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressWheel progressBarFeed;

  public ItemFeedLoadingWideBinding(@NonNull FrameLayout rootView,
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
  public static ItemFeedLoadingWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLoadingWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attaching
    // is a separate addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_feed_loading_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLoadingWideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can name it; here that can only be
      // progress_bar_feed.
      id = R.id.progress_bar_feed;
      ProgressWheel progressBarFeed = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeed == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws before a binding is returned.
      return new ItemFeedLoadingWideBinding((FrameLayout) rootView, progressBarFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
