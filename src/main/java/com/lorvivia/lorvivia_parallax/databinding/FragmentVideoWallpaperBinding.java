/*
 * View binding for the video wallpaper screen, with a CoordinatorLayout root. inflate inflates the
 * layout without attaching it, attaches it by hand when asked, and calls bind. bind resolves nine
 * required views by id in a fixed order and throws on the first one missing. The similar sheet is
 * bound as soon as its wrapper view is found, before the remaining lookups run. If a later view is
 * then missing, that nested binding is built and discarded.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.ErrorView;

/**
 * Holds the views of the video wallpaper preview. bottomSheetWrapper binds the included similar
 * sheet.
 */
public final class FragmentVideoWallpaperBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding of the included layout rather than a View. bind builds it from the wrapper
   * view.
   */
  @NonNull
  public final LayoutBottomSheetSimilarBinding bottomSheetWrapper;

  @NonNull
  public final FrameLayout containerTop;

  @NonNull
  public final AppCompatImageView itemPlayerPreview;

  @NonNull
  public final ErrorView playerErrorView;

  /**
   * Both the error view and its wrapper are required, so the layout must keep both ids.
   */
  @NonNull
  public final FrameLayout playerErrorViewWrapper;

  /**
   * A platform ProgressBar, unlike the ProgressWheel and HexagonProgressBar types used by the
   * other bindings.
   */
  @NonNull
  public final ProgressBar playerProgress;

  @NonNull
  public final FrameLayout subscriptionPanelContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A LinearLayout here, whereas the full preview binding types the same tools_container id as a
   * FrameLayout.
   */
  @NonNull
  public final LinearLayout toolsContainer;

  /**
   * Every argument is required, and bind passes the views in this parameter order.
   */
  public FragmentVideoWallpaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBottomSheetSimilarBinding bottomSheetWrapper,
      @NonNull FrameLayout containerTop, @NonNull AppCompatImageView itemPlayerPreview,
      @NonNull ErrorView playerErrorView, @NonNull FrameLayout playerErrorViewWrapper,
      @NonNull ProgressBar playerProgress, @NonNull FrameLayout subscriptionPanelContainer,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolsContainer) {
    this.rootView = rootView;
    this.bottomSheetWrapper = bottomSheetWrapper;
    this.containerTop = containerTop;
    this.itemPlayerPreview = itemPlayerPreview;
    this.playerErrorView = playerErrorView;
    this.playerErrorViewWrapper = playerErrorViewWrapper;
    this.playerProgress = playerProgress;
    this.subscriptionPanelContainer = subscriptionPanelContainer;
    this.toolbar = toolbar;
    this.toolsContainer = toolsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWallpaperBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    missingId: {
      // First in order, so whenever it is missing it is the view named, whatever else is absent.
      id = R.id.bottom_sheet_wrapper;
      View bottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetWrapper == null) {
        break missingId;
      }
      // The include carries this id in place of its own root id.
      LayoutBottomSheetSimilarBinding binding_bottomSheetWrapper =
          LayoutBottomSheetSimilarBinding.bind(bottomSheetWrapper);

      id = R.id.container_top;
      FrameLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.item_player_preview;
      AppCompatImageView itemPlayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPreview == null) {
        break missingId;
      }

      id = R.id.player_error_view;
      ErrorView playerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorView == null) {
        break missingId;
      }

      id = R.id.player_error_view_wrapper;
      FrameLayout playerErrorViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorViewWrapper == null) {
        break missingId;
      }

      id = R.id.player_progress;
      // The generic return is cast at this assignment, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      ProgressBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.subscription_panel_container;
      FrameLayout subscriptionPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPanelContainer == null) {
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

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new FragmentVideoWallpaperBinding((CoordinatorLayout) rootView,
          binding_bottomSheetWrapper, containerTop, itemPlayerPreview, playerErrorView,
          playerErrorViewWrapper, playerProgress, subscriptionPanelContainer, toolbar,
          toolsContainer);
    }
    // Reached only through a break. Once the sheet was found, its nested binding has already been
    // built and is dropped here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name. If only container_top is absent, it
    // names container_top's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
