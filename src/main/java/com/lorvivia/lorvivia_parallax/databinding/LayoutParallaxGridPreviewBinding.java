/*
 * Holds typed references to the views of the grid parallax preview layout so callers need no id
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up the five required children in a fixed order and builds the holder. Every field is final
 * and set once, so the holder shares its view objects with the hierarchy it was bound from.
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

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxSurfaceView;

public final class LayoutParallaxGridPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final AppCompatImageView imageItemError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final ParallaxSurfaceView surfaceGl;

  /**
   * Only stores the references. The NonNull annotations are checked by tooling, not at runtime, so
   * nothing here rejects a null.
   */
  public LayoutParallaxGridPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorView, @NonNull AppCompatImageView imageItemError,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressDownload,
      @NonNull ParallaxSurfaceView surfaceGl) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imageItemError = imageItemError;
    this.progress = progress;
    this.progressDownload = progressDownload;
    this.surfaceGl = surfaceGl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParallaxGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParallaxGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot is
    // false, so the root is added to the parent once, by the check below.
    View root = inflater.inflate(R.layout.layout_parallax_grid_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParallaxGridPreviewBinding bind(@NonNull View rootView) {
    // The first missing child view stops the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_item_error;
      AppCompatImageView imageItemError = ViewBindings.findChildViewById(rootView, id);
      if (imageItemError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.surface_gl;
      ParallaxSurfaceView surfaceGl = ViewBindings.findChildViewById(rootView, id);
      if (surfaceGl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a FrameLayout,
      // even when every child was found.
      return new LayoutParallaxGridPreviewBinding((FrameLayout) rootView, errorView, imageItemError,
          progress, progressDownload, surfaceGl);
    }
    // getResourceName yields a package:id/name string, so a layout lacking surface_gl reports that
    // entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
