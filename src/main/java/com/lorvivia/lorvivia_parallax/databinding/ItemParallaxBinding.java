/*
 * Gives typed access to the item_parallax layout: a parallax preview, its wrapper, a free label, a
 * phone frame image and a download progress bar inside a FrameLayout root. imageFeed is the root
 * itself, not a child found by id. inflate builds the tree and defers to bind, which checks the
 * five children in field order and stops at the first one not found. The resulting fields are
 * final, and the binding holds the same view objects the layout created.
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

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxPreviewView;

public final class ItemParallaxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageFeed;

  @NonNull
  public final ParallaxPreviewView imageParallaxPreview;

  @NonNull
  public final FrameLayout imagePreviewWrapper;

  @NonNull
  public final AppCompatTextView labelFree;

  @NonNull
  public final AppCompatImageView phoneFrame;

  @NonNull
  public final ProgressBar progressDownload;

  public ItemParallaxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFeed,
      @NonNull ParallaxPreviewView imageParallaxPreview,
      @NonNull FrameLayout imagePreviewWrapper, @NonNull AppCompatTextView labelFree,
      @NonNull AppCompatImageView phoneFrame, @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.imageFeed = imageFeed;
    this.imageParallaxPreview = imageParallaxPreview;
    this.imagePreviewWrapper = imagePreviewWrapper;
    this.labelFree = labelFree;
    this.phoneFrame = phoneFrame;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from the
    // parent. The explicit addView then runs only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParallaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the image feed container.
      FrameLayout imageFeed = (FrameLayout) rootView;

      // Lookups run in a fixed order, and each assigns id first. For example, if label_free is
      // missing, the two earlier lookups succeed, the break fires with id equal to
      // R.id.label_free, and the exception names label_free even if later children are also
      // missing.
      id = R.id.image_parallax_preview;
      ParallaxPreviewView imageParallaxPreview =
          (ParallaxPreviewView) ViewBindings.findChildViewById(rootView, id);
      if (imageParallaxPreview == null) {
        break missingId;
      }

      id = R.id.image_preview_wrapper;
      FrameLayout imagePreviewWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewWrapper == null) {
        break missingId;
      }

      id = R.id.label_free;
      AppCompatTextView labelFree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFree == null) {
        break missingId;
      }

      id = R.id.phone_frame;
      AppCompatImageView phoneFrame =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneFrame == null) {
        break missingId;
      }

      id = R.id.progress_download;
      // The field type is the platform ProgressBar, so the view under progress_download must be a
      // ProgressBar or subclass for this cast to succeed.
      ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // rootView and imageFeed are both the root passed in, cast to FrameLayout, so changes made
      // through either field affect the same view.
      return new ItemParallaxBinding((FrameLayout) rootView, imageFeed, imageParallaxPreview,
          imagePreviewWrapper, labelFree, phoneFrame, progressDownload);
    }
    // Only reached through a break, so id always holds the last id assigned, the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
