/*
 * Wraps the fragment_welcome layout, whose root FrameLayout is the only view bound; inflate builds
 * it, and bind checks and casts it without any child lookup.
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

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Same object as rootView when built by bind, which passes the cast layout for both parameters;
   * getRoot returns this field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  public FragmentWelcomeBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Explicit null guard in place of a child lookup, failing with the message rootView. A root
    // that is not a FrameLayout fails next with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layout = (FrameLayout) rootView;
    return new FragmentWelcomeBinding(layout, layout);
  }
}
