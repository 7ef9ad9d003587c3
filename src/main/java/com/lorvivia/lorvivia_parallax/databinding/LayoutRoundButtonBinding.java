/*
 * Gives typed access to the round button layout: an image button, a HexagonProgressBar and a
 * FrameLayout that holds the progress set. inflate creates the layout from its resource and passes
 * the root to bind. bind finds the three children in order and throws on the first missing one,
 * naming it. Fields never change after construction.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.hexagonprogressbar.HexagonProgressBar;
import com.lorvivia.lorvivia_parallax.R;

public final class LayoutRoundButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton download;

  @NonNull
  public final HexagonProgressBar progress;

  @NonNull
  public final FrameLayout progressSetLayout;

  /**
   * Assigns the four references as given. No null or type checks happen here; those come only from
   * bind.
   */
  public LayoutRoundButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton download, @NonNull HexagonProgressBar progress,
      @NonNull FrameLayout progressSetLayout) {
    this.rootView = rootView;
    this.download = download;
    this.progress = progress;
    this.progressSetLayout = progressSetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment is left to the explicit
    // addView call. This keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_round_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundButtonBinding bind(@NonNull View rootView) {
    // The first missing child view stops the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.download;
      AppCompatImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is typed by the local's declared type. A view with this id that is not a
      // HexagonProgressBar fails with ClassCastException rather than the missing-view error.
      HexagonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_set_layout;
      FrameLayout progressSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressSetLayout == null) {
        break missingId;
      }

      // bind only reaches this line when download, progress and progress_set_layout have all been
      // found.
      return new LayoutRoundButtonBinding((FrameLayout) rootView, download, progress,
          progressSetLayout);
    }
    // id still holds the last id tried, which is the one that was missing. For example, if only
    // progress_set_layout is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
