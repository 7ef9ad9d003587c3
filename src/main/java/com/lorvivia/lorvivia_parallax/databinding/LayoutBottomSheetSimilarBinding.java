/*
 * Gives typed access to the layout_bottom_sheet_similar layout: a LinearLayout root holding two
 * RoundView buttons, an image view, a fragment container and three frames. inflate passes the new
 * root to bind, which looks up seven children in a fixed order. bind either builds the binding or
 * throws with the resource name of the first absent id. bottomSheet is never looked up; it is the
 * root itself, so it and rootView are the same object.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.RoundView;

public final class LayoutBottomSheetSimilarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RoundView buttonDownload;

  @NonNull
  public final AppCompatImageView buttonDrugList;

  @NonNull
  public final RoundView buttonSet;

  @NonNull
  public final FragmentContainerView feedFragmentContainer;

  @NonNull
  public final FrameLayout feedFragmentLock;

  @NonNull
  public final FrameLayout feedLayout;

  @NonNull
  public final FrameLayout layoutButtons;

  public LayoutBottomSheetSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RoundView buttonDownload,
      @NonNull AppCompatImageView buttonDrugList, @NonNull RoundView buttonSet,
      @NonNull FragmentContainerView feedFragmentContainer, @NonNull FrameLayout feedFragmentLock,
      @NonNull FrameLayout feedLayout, @NonNull FrameLayout layoutButtons) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonDownload = buttonDownload;
    this.buttonDrugList = buttonDrugList;
    this.buttonSet = buttonSet;
    this.feedFragmentContainer = feedFragmentContainer;
    this.feedFragmentLock = feedFragmentLock;
    this.feedLayout = feedLayout;
    this.layoutButtons = layoutButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; parent, when given, only supplies layout
    // params, and attachToParent true then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSimilarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException here. The same root object is later passed as both rootView and
      // bottomSheet.
      LinearLayout bottomSheet = (LinearLayout) rootView;
      id = R.id.button_download;
      RoundView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_drug_list;
      AppCompatImageView buttonDrugList = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrugList == null) {
        break missingId;
      }

      id = R.id.button_set;
      RoundView buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.feed_fragment_container;
      // feed_fragment_container only has to exist as a FragmentContainerView; bind places no
      // fragment in it.
      FragmentContainerView feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.feed_fragment_lock;
      FrameLayout feedFragmentLock = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentLock == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      FrameLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      FrameLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      return new LayoutBottomSheetSimilarBinding((LinearLayout) rootView, bottomSheet,
          buttonDownload, buttonDrugList, buttonSet, feedFragmentContainer, feedFragmentLock,
          feedLayout, layoutButtons);
    }
    // Example: if the three buttons are found but feed_fragment_container is not, id holds
    // R.id.feed_fragment_container here, and the three later lookups were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
