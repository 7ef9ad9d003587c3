/*
 * Gives typed access to the item_parallax_grid layout: a grid preview view and a download progress
 * bar inside a FrameLayout root. The root also serves as imagePreviewWrapperGrid. inflate builds
 * the tree and hands it to bind, which resolves the two id-based children in order and throws
 * naming the first one missing.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView;

public final class ItemParallaxGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ParallaxGridPreviewView imagePreviewGrid;

  @NonNull
  public final FrameLayout imagePreviewWrapperGrid;

  @NonNull
  public final ProgressBar progressDownload;

  public ItemParallaxGridBinding(@NonNull FrameLayout rootView,
      @NonNull ParallaxGridPreviewView imagePreviewGrid,
      @NonNull FrameLayout imagePreviewWrapperGrid, @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.imagePreviewGrid = imagePreviewGrid;
    this.imagePreviewWrapperGrid = imagePreviewWrapperGrid;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallaxGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallaxGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached by the
    // separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parallax_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParallaxGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_preview_grid is checked first, so if both children are missing the exception names
      // image_preview_grid, not progress_download.
      id = R.id.image_preview_grid;
      ParallaxGridPreviewView imagePreviewGrid =
          (ParallaxGridPreviewView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewGrid == null) {
        break missingId;
      }

      // The root view itself serves as the preview wrapper.
      FrameLayout imagePreviewWrapperGrid = (FrameLayout) rootView;

      // No id is assigned for the wrapper step, so at this point id still holds image_preview_grid
      // and is overwritten just before the progress bar lookup.
      id = R.id.progress_download;
      ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The first and third arguments are the same FrameLayout, so rootView and
      // imagePreviewWrapperGrid always refer to one view in any binding built here.
      return new ItemParallaxGridBinding((FrameLayout) rootView, imagePreviewGrid,
          imagePreviewWrapperGrid, progressDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
