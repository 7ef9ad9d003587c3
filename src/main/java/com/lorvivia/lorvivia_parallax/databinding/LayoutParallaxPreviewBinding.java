/*
 * Binds the single parallax preview layout: an error panel with its image, the GL surface view and
 * the progress bar shown over that surface. inflate creates the layout and delegates to bind. bind
 * resolves the four children in a fixed order and fails on the first one absent, naming it.
 * Callers can also call bind on an already inflated view, with the same result.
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

public final class LayoutParallaxPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final AppCompatImageView imageItemError;

  @NonNull
  public final ParallaxSurfaceView surfaceGl;

  @NonNull
  public final ProgressBar surfaceGlProgress;

  /**
   * Plain assignment with no validation. The only checked path to an instance is bind, which
   * guarantees every argument was found.
   */
  public LayoutParallaxPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorView, @NonNull AppCompatImageView imageItemError,
      @NonNull ParallaxSurfaceView surfaceGl, @NonNull ProgressBar surfaceGlProgress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imageItemError = imageItemError;
    this.surfaceGl = surfaceGl;
    this.surfaceGlProgress = surfaceGlProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParallaxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParallaxPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached even when a parent is given. It is
    // added by hand only when attachToParent is true, so it is never added twice.
    View root = inflater.inflate(R.layout.layout_parallax_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParallaxPreviewBinding bind(@NonNull View rootView) {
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

      id = R.id.surface_gl;
      ParallaxSurfaceView surfaceGl = ViewBindings.findChildViewById(rootView, id);
      if (surfaceGl == null) {
        break missingId;
      }

      // surfaceGlProgress is checked after surfaceGl. If both are missing, the error names
      // surface_gl.
      id = R.id.surface_gl_progress;
      ProgressBar surfaceGlProgress = ViewBindings.findChildViewById(rootView, id);
      if (surfaceGlProgress == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with ClassCastException, after all
      // four lookups have succeeded.
      return new LayoutParallaxPreviewBinding((FrameLayout) rootView, errorView, imageItemError,
          surfaceGl, surfaceGlProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
