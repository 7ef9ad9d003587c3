/*
 * View binding for the full preview screen, with a CoordinatorLayout root. inflate inflates the
 * layout without attaching it, attaches it by hand when asked, and passes the root to bind. bind
 * looks up seven required views by id in a fixed order and builds the binding. The views include
 * the GL parallax surface with its hexagon progress, the preview image, the set button, the
 * toolbar and the tools container. The included similar sheet becomes its own nested binding only
 * in the final constructor call, after every lookup has succeeded. Only the three-argument inflate
 * exists here.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.hexagonprogressbar.HexagonProgressBar;
import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxSurfaceView;

/**
 * Holds the views of fragment_full_preview. Every field is non-null once bind returns, since
 * bind throws on the first missing view.
 */
public final class FragmentFullPreviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a View: bind passes the found wrapper view to
   * LayoutBottomSheetSimilarBinding.bind.
   */
  @NonNull
  public final LayoutBottomSheetSimilarBinding bottomSheetWrapper;

  @NonNull
  public final AppCompatButton buttonSet;

  @NonNull
  public final AppCompatImageView itemPlayerPreview;

  @NonNull
  public final ParallaxSurfaceView surfaceGl;

  @NonNull
  public final HexagonProgressBar surfaceGlProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A FrameLayout here, whereas the video wallpaper binding types tools_container as a
   * LinearLayout. The same id maps to a different class per layout.
   */
  @NonNull
  public final FrameLayout toolsContainer;

  public FragmentFullPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBottomSheetSimilarBinding bottomSheetWrapper, @NonNull AppCompatButton buttonSet, @NonNull AppCompatImageView itemPlayerPreview,
      @NonNull ParallaxSurfaceView surfaceGl, @NonNull HexagonProgressBar surfaceGlProgress,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolsContainer) {
    this.rootView = rootView;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.buttonSet = buttonSet;
    this.itemPlayerPreview = itemPlayerPreview;
    this.surfaceGl = surfaceGl;
    this.surfaceGlProgress = surfaceGlProgress;
    this.toolbar = toolbar;
    this.toolsContainer = toolsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params. Any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_full_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFullPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view. If
    // only toolbar is absent, the message carries the resource name of toolbar's id.
    int id;
    missingId: {
      id = R.id.bottom_sheet_wrapper;
      // Kept as a plain View because it is the root of the included layout. It is bound as
      // LayoutBottomSheetSimilarBinding only in the return statement below.
      View bottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWrapper == null) break missingId;
      id = R.id.button_set;
      AppCompatButton buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) break missingId;
      id = R.id.item_player_preview;
      AppCompatImageView itemPlayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPreview == null) break missingId;
      id = R.id.surface_gl;
      ParallaxSurfaceView surfaceGl = ViewBindings.findChildViewById(rootView, id);
      if (surfaceGl == null) break missingId;
      id = R.id.surface_gl_progress;
      HexagonProgressBar surfaceGlProgress = ViewBindings.findChildViewById(rootView, id);
      if (surfaceGlProgress == null) break missingId;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.tools_container;
      FrameLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) break missingId;
      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentFullPreviewBinding((CoordinatorLayout) rootView,
          LayoutBottomSheetSimilarBinding.bind(bottomSheetWrapper), buttonSet, itemPlayerPreview,
          surfaceGl, surfaceGlProgress, toolbar, toolsContainer);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its name, thrown before any
    // binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
