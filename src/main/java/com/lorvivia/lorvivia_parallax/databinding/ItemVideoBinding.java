/*
 * Holds typed references into the item_video layout, all under a FrameLayout root: a
 * StyledPlayerView, its preview image and error frame, two progress bars, a label and a preview
 * wrapper. inflate builds the tree and passes the root to bind. bind resolves seven children by id
 * in a fixed order and throws naming the first one that is absent. The root is stored twice, as
 * rootView and as imageFeed, so both fields point to the same view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lorvivia.lorvivia_parallax.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout imageFeed;

  @NonNull
  public final FrameLayout imagePreviewWrapper;

  @NonNull
  public final FrameLayout itemPlayerErrorView;

  @NonNull
  public final AppCompatImageView itemPlayerPreview;

  @NonNull
  public final ProgressBar itemPlayerProgress;

  @NonNull
  public final StyledPlayerView itemPlayerView;

  @NonNull
  public final AppCompatTextView labelFree;

  @NonNull
  public final ProgressBar progressDownload;

  public ItemVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFeed,
      @NonNull FrameLayout imagePreviewWrapper, @NonNull FrameLayout itemPlayerErrorView,
      @NonNull AppCompatImageView itemPlayerPreview, @NonNull ProgressBar itemPlayerProgress,
      @NonNull StyledPlayerView itemPlayerView, @NonNull AppCompatTextView labelFree,
      @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.imageFeed = imageFeed;
    this.imagePreviewWrapper = imagePreviewWrapper;
    this.itemPlayerErrorView = itemPlayerErrorView;
    this.itemPlayerPreview = itemPlayerPreview;
    this.itemPlayerProgress = itemPlayerProgress;
    this.itemPlayerView = itemPlayerView;
    this.labelFree = labelFree;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens just after, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The child search looks only below the root, so the root is taken directly by cast. This
      // runs before id is set, so a root that is not a FrameLayout fails with ClassCastException
      // rather than the missing-view message.
      FrameLayout imageFeed = (FrameLayout) rootView;
      id = R.id.image_preview_wrapper;
      FrameLayout imagePreviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewWrapper == null) {
        break missingId;
      }

      id = R.id.item_player_error_view;
      FrameLayout itemPlayerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerErrorView == null) {
        break missingId;
      }

      id = R.id.item_player_preview;
      AppCompatImageView itemPlayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPreview == null) {
        break missingId;
      }

      id = R.id.item_player_progress;
      ProgressBar itemPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerProgress == null) {
        break missingId;
      }

      id = R.id.item_player_view;
      // The lookup is generic, so a view with this id that is not a StyledPlayerView fails at this
      // assignment with ClassCastException.
      StyledPlayerView itemPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerView == null) {
        break missingId;
      }

      id = R.id.label_free;
      AppCompatTextView labelFree = ViewBindings.findChildViewById(rootView, id);
      if (labelFree == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      return new ItemVideoBinding((FrameLayout) rootView, imageFeed, imagePreviewWrapper,
          itemPlayerErrorView, itemPlayerPreview, itemPlayerProgress, itemPlayerView, labelFree,
          progressDownload);
    }
    // Example: with the first six children present and progress_download absent, id still holds
    // R.id.progress_download here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
