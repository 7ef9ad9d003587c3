/*
 * Binds item_video_grid, one grid cell: a preview image, an ExoPlayer StyledPlayerView and a
 * progress bar under a FrameLayout root. inflate inflates the cell without attaching and passes
 * its root to bind. bind resolves the three child ids in order and builds the binding only when
 * all of them exist.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lorvivia.lorvivia_parallax.R;

/**
 * Holds the views of item_video_grid, one cell of the video grid feed.
 */
public final class ItemVideoGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemPlayerPreview;

  @NonNull
  public final StyledPlayerView itemPlayerView;

  @NonNull
  public final ProgressBar progress;

  public ItemVideoGridBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemPlayerPreview, @NonNull StyledPlayerView itemPlayerView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.itemPlayerPreview = itemPlayerPreview;
    this.itemPlayerView = itemPlayerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root the parent's layout params, and
    // returns the cell's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.item_player_preview;
      AppCompatImageView itemPlayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPreview == null) {
        break missingId;
      }

      id = R.id.item_player_view;
      StyledPlayerView itemPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new ItemVideoGridBinding((FrameLayout) rootView, itemPlayerPreview, itemPlayerView,
          progress);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
