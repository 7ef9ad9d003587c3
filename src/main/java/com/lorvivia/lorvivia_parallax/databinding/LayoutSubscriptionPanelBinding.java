/*
 * Holds typed references to the subscription panel layout: retry and action buttons, containers,
 * error views, lock icon, overlap layer, two ProgressWheels and text fields. inflate creates the
 * layout and passes its root to bind. bind resolves fifteen children by id in alphabetical order
 * of resource name, plus one field taken from the root itself. The first absent id stops the
 * process with a NullPointerException naming it. All eighteen fields are final and set once in the
 * constructor. The holder shares the same view objects as the inflated hierarchy, so changes
 * through a field are visible on screen.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.InterceptorButton;

public final class LayoutSubscriptionPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonErrorRetryOverlap;

  @NonNull
  public final InterceptorButton buttonRemoveAds;

  @NonNull
  public final InterceptorButton buttonToSubscriptions;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final LinearLayout containerButtonsExclusive;

  @NonNull
  public final LinearLayout contentNoActive;

  @NonNull
  public final AppCompatTextView errorMessageOverlap;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout errorViewOverlap;

  @NonNull
  public final AppCompatImageView imageLockIcon;

  @NonNull
  public final FrameLayout overlap;

  @NonNull
  public final ProgressWheel progressOverlap;

  @NonNull
  public final InterceptorButton subscriptionButtonErrorRetry;

  @NonNull
  public final ProgressWheel subscriptionProgress;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final AppCompatTextView textPurchaseNotify;

  @NonNull
  public final InterceptorButton warningView;

  /**
   * Parameter order must match the call in bind. Several parameters share a type, such as the four
   * InterceptorButton and three LinearLayout ones, so swapping two of them would still compile but
   * bind the wrong views.
   */
  public LayoutSubscriptionPanelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonErrorRetryOverlap, @NonNull InterceptorButton buttonRemoveAds,
      @NonNull InterceptorButton buttonToSubscriptions, @NonNull FrameLayout childContainer,
      @NonNull LinearLayout containerButtonsExclusive, @NonNull LinearLayout contentNoActive,
      @NonNull AppCompatTextView errorMessageOverlap, @NonNull LinearLayout errorView,
      @NonNull LinearLayout errorViewOverlap, @NonNull AppCompatImageView imageLockIcon,
      @NonNull FrameLayout overlap, @NonNull ProgressWheel progressOverlap,
      @NonNull InterceptorButton subscriptionButtonErrorRetry,
      @NonNull ProgressWheel subscriptionProgress, @NonNull AppCompatTextView textErrorMessage,
      @NonNull AppCompatTextView textPurchaseNotify, @NonNull InterceptorButton warningView) {
    this.rootView = rootView;
    this.buttonErrorRetryOverlap = buttonErrorRetryOverlap;
    this.buttonRemoveAds = buttonRemoveAds;
    this.buttonToSubscriptions = buttonToSubscriptions;
    this.childContainer = childContainer;
    this.containerButtonsExclusive = containerButtonsExclusive;
    this.contentNoActive = contentNoActive;
    this.errorMessageOverlap = errorMessageOverlap;
    this.errorView = errorView;
    this.errorViewOverlap = errorViewOverlap;
    this.imageLockIcon = imageLockIcon;
    this.overlap = overlap;
    this.progressOverlap = progressOverlap;
    this.subscriptionButtonErrorRetry = subscriptionButtonErrorRetry;
    this.subscriptionProgress = subscriptionProgress;
    this.textErrorMessage = textErrorMessage;
    this.textPurchaseNotify = textPurchaseNotify;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from the parent. The root is then
    // added by hand only when requested, so it joins the parent at most once.
    View root = inflater.inflate(R.layout.layout_subscription_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPanelBinding bind(@NonNull View rootView) {
    // The first missing child view stops the lookup and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of resource name, and the first null ends the search. If
      // overlap and warning_view are both absent, the error names overlap, because overlap is
      // checked first.
      id = R.id.button_error_retry_overlap;
      AppCompatButton buttonErrorRetryOverlap = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorRetryOverlap == null) {
        break missingId;
      }

      id = R.id.button_remove_ads;
      InterceptorButton buttonRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      id = R.id.button_to_subscriptions;
      InterceptorButton buttonToSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonToSubscriptions == null) {
        break missingId;
      }

      // childContainer is not looked up by id. It is the root view cast to FrameLayout, so
      // childContainer and rootView refer to the same object. This cast runs after only three
      // lookups, so a root that is not a FrameLayout throws ClassCastException before the
      // remaining ids are checked.
      FrameLayout childContainer = (FrameLayout) rootView;

      id = R.id.container_buttons_exclusive;
      LinearLayout containerButtonsExclusive = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonsExclusive == null) {
        break missingId;
      }

      id = R.id.content_no_active;
      LinearLayout contentNoActive = ViewBindings.findChildViewById(rootView, id);
      if (contentNoActive == null) {
        break missingId;
      }

      id = R.id.error_message_overlap;
      AppCompatTextView errorMessageOverlap = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageOverlap == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.error_view_overlap;
      LinearLayout errorViewOverlap = ViewBindings.findChildViewById(rootView, id);
      if (errorViewOverlap == null) {
        break missingId;
      }

      id = R.id.image_lock_icon;
      AppCompatImageView imageLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLockIcon == null) {
        break missingId;
      }

      id = R.id.overlap;
      FrameLayout overlap = ViewBindings.findChildViewById(rootView, id);
      if (overlap == null) {
        break missingId;
      }

      id = R.id.progress_overlap;
      ProgressWheel progressOverlap = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlap == null) {
        break missingId;
      }

      id = R.id.subscription_button_error_retry;
      // The lookup is typed by the local variable's type. A view with this id whose class is not
      // InterceptorButton fails with ClassCastException instead of the missing-view error.
      InterceptorButton subscriptionButtonErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonErrorRetry == null) {
        break missingId;
      }

      id = R.id.subscription_progress;
      ProgressWheel subscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProgress == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      AppCompatTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_purchase_notify;
      AppCompatTextView textPurchaseNotify = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseNotify == null) {
        break missingId;
      }

      id = R.id.warning_view;
      InterceptorButton warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // The root cast here repeats the one made for childContainer, so it cannot fail once that
      // one has passed.
      return new LayoutSubscriptionPanelBinding((FrameLayout) rootView, buttonErrorRetryOverlap,
          buttonRemoveAds, buttonToSubscriptions, childContainer, containerButtonsExclusive,
          contentNoActive, errorMessageOverlap, errorView, errorViewOverlap, imageLockIcon, overlap,
          progressOverlap, subscriptionButtonErrorRetry, subscriptionProgress, textErrorMessage,
          textPurchaseNotify, warningView);
    }
    // id holds the id of whichever lookup broke out of the block. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
