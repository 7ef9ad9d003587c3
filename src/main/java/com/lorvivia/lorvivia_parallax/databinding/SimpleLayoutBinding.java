/*
 * Inflates or wraps the simple_layout view tree and exposes its required children as typed fields.
 * Both inflate overloads end in bind. bind looks up the surface view and the hint text by id and
 * throws if either is absent. The root itself must be a LinearLayout, and it is stored twice, as
 * rootView and as simpleLayout.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class SimpleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SurfaceView mainSv;

  @NonNull
  public final LinearLayout simpleLayout;

  @NonNull
  public final TextView userHint;

  public SimpleLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull SurfaceView mainSv,
      @NonNull LinearLayout simpleLayout,
      @NonNull TextView userHint) {
    this.rootView = rootView;
    this.mainSv = mainSv;
    this.simpleLayout = simpleLayout;
    this.userHint = userHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params but returns the
    // inflated root itself, not the parent. Attaching is then done by hand, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child view that could not be found
    int id = R.id.main_sv;
    // main_sv is checked first, so when both children are missing the exception names main_sv.
    SurfaceView mainSv = (SurfaceView) ViewBindings.findChildViewById(rootView, R.id.main_sv);
    if (mainSv != null) {
      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      LinearLayout simpleLayout = (LinearLayout) rootView;

      TextView userHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_hint);
      if (userHint != null) {
        return new SimpleLayoutBinding(simpleLayout, mainSv, simpleLayout, userHint);
      }
      // Reached only when main_sv was found but user_hint was not, so the message then names
      // user_hint.
      id = R.id.user_hint;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
