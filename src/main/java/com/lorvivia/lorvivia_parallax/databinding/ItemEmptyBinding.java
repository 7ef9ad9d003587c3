/*
 * Binds the item_empty layout: its root FrameLayout and one EmptyView child found by
 * content_empty. Inflating leads to bind, which throws a NullPointerException naming the id when
 * the child is absent. Otherwise it returns a binding whose fields are non-null.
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

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.EmptyView;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyView contentEmpty;

  /**
   * Not a separate child: bind fills it with the root itself, so imageFeed, rootView and getRoot
   * all refer to one object.
   */
  @NonNull
  public final FrameLayout imageFeed;

  public ItemEmptyBinding(@NonNull FrameLayout rootView, @NonNull EmptyView contentEmpty,
      @NonNull FrameLayout imageFeed) {
    this.rootView = rootView;
    this.contentEmpty = contentEmpty;
    this.imageFeed = imageFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    // A null parent with attachToParent true fails at addView, after the layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_empty;
      EmptyView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      // Cast only after the child lookup succeeds, so a missing content_empty is reported before a
      // wrong root class would be.
      FrameLayout imageFeed = (FrameLayout) rootView;

      return new ItemEmptyBinding((FrameLayout) rootView, contentEmpty, imageFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
