/*
 * Binds the views of the fragment_wallpaper_3d layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate builds the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each child id in a fixed
 * order and builds the binding only when all eight are found. The first one not found ends the
 * search with an exception that names it. getRoot returns the root that was passed in.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

/**
 * Holds the views of the 3D wallpaper preview: the render surface, the touch layer over it, the
 * toolbar and the tools.
 */
public final class FragmentWallpaper3dBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, only typed as FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatButton install;

  @NonNull
  public final View navGestureBack;

  @NonNull
  public final AppCompatTextView premiumLabel;

  @NonNull
  public final AppCompatImageButton settings;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolsContainer;

  public FragmentWallpaper3dBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull AppCompatButton install, @NonNull View navGestureBack,
      @NonNull AppCompatTextView premiumLabel, @NonNull AppCompatImageButton settings,
      @NonNull SurfaceView surfaceView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolsContainer) {
    this.rootView = rootView;
    this.content = content;
    this.install = install;
    this.navGestureBack = navGestureBack;
    this.premiumLabel = premiumLabel;
    this.settings = settings;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.toolsContainer = toolsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaper3dBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaper3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_3d, parent, false);
    // Inflating with attach set to false makes root the layout's own view rather than the parent.
    // Attaching here needs a non-null parent; with null, this throws NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaper3dBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // Each break leaves the labeled block with id still set and lands at the error path below. For
    // example, if both install and toolbar are absent, the search stops at install, the second
    // check, and toolbar is never looked up.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.install;
      AppCompatButton install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.nav_gesture_back;
      View navGestureBack = ViewBindings.findChildViewById(rootView, id);
      if (navGestureBack == null) {
        break missingId;
      }

      id = R.id.premium_label;
      AppCompatTextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tools_container;
      LinearLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentWallpaper3dBinding((FrameLayout) rootView, content, install,
          navGestureBack, premiumLabel, settings, surfaceView, toolbar, toolsContainer);
    }
    // Reached only through a break. getResourceName turns the int id back into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends binding with this exception rather than leaving a null field, so every
    // field can stay @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
