/*
 * Wraps the item_blank layout, binding only its root FrameLayout, with no child views looked up.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvivia.lorvivia_parallax.R;

public final class ItemBlankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while still
    // returning the inflated view. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check after the null guard: a root of another class throws
    // ClassCastException.
    return new ItemBlankBinding((FrameLayout) rootView);
  }
}
