/*
 * Binds the fragment_subscription layout's views to typed final fields, giving callers direct
 * references to its buttons, texts, progress wheels, icons, toolbar, list and containers. Either
 * inflate overload builds the tree and passes it to bind. bind looks up twenty-seven descendants
 * by id in a fixed order and stops at the first one it cannot find. bind passes the root
 * FrameLayout as both rootView and subscriptionMainContainer, so two of the constructor's
 * twenty-nine arguments hold the same object. After a successful bind every field is non-null, and
 * the binding keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.lorvivia_parallax.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind also passes it in as subscriptionMainContainer, so both
   * fields hold one reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonErrorRetry;

  /**
   * Each field ending in Overlap is looked up by its own id, so it is a different view from the
   * same-named field without that suffix.
   */
  @NonNull
  public final AppCompatButton buttonErrorRetryOverlap;

  @NonNull
  public final MaterialButton buttonRemoveAds;

  @NonNull
  public final AppCompatTextView contentActive;

  @NonNull
  public final LinearLayout contentNoActive;

  @NonNull
  public final AppCompatTextView disableTheSubscription;

  @NonNull
  public final AppCompatTextView errorMessageOverlap;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout errorViewOverlap;

  /**
   * Declared as plain View, so whatever view class carries links_divider is accepted. Every other
   * lookup assigns to a narrower type and throws a ClassCastException if the layout holds a
   * different class under that id.
   */
  @NonNull
  public final View linksDivider;

  @NonNull
  public final FrameLayout overlap;

  /**
   * ProgressWheel comes from the com.lorvivia.progresswheel package, not from the Android
   * framework or AndroidX; both progress fields use it.
   */
  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final ProgressWheel progressOverlap;

  /**
   * The four benefit icons are separate lookups with ids purchases_benefit_1_icon to
   * purchases_benefit_4_icon, checked by bind in ascending order.
   */
  @NonNull
  public final AppCompatImageView purchasesBenefit1Icon;

  @NonNull
  public final AppCompatImageView purchasesBenefit2Icon;

  @NonNull
  public final AppCompatImageView purchasesBenefit3Icon;

  @NonNull
  public final AppCompatImageView purchasesBenefit4Icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView restore;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Not found by id: bind casts rootView itself into this field, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final FrameLayout subscriptionMainContainer;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final AppCompatTextView textPurchaseDescription;

  @NonNull
  public final AppCompatTextView textPurchaseDescriptionAdditional;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unsubscribeHint;

  /**
   * Stores each reference as given and checks nothing. The non-null fields therefore rest on the
   * caller; bind builds an instance only after every lookup has succeeded.
   */
  public FragmentSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonErrorRetry, @NonNull AppCompatButton buttonErrorRetryOverlap,
      @NonNull MaterialButton buttonRemoveAds, @NonNull AppCompatTextView contentActive,
      @NonNull LinearLayout contentNoActive, @NonNull AppCompatTextView disableTheSubscription,
      @NonNull AppCompatTextView errorMessageOverlap, @NonNull LinearLayout errorView,
      @NonNull LinearLayout errorViewOverlap, @NonNull View linksDivider,
      @NonNull FrameLayout overlap, @NonNull ProgressWheel progress,
      @NonNull ProgressWheel progressOverlap, @NonNull AppCompatImageView purchasesBenefit1Icon,
      @NonNull AppCompatImageView purchasesBenefit2Icon,
      @NonNull AppCompatImageView purchasesBenefit3Icon,
      @NonNull AppCompatImageView purchasesBenefit4Icon, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView restore, @NonNull LinearLayout scrollContent,
      @NonNull FrameLayout subscriptionMainContainer, @NonNull AppCompatTextView terms,
      @NonNull AppCompatTextView textErrorMessage,
      @NonNull AppCompatTextView textPurchaseDescription,
      @NonNull AppCompatTextView textPurchaseDescriptionAdditional,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayout unsubscribeHint) {
    this.rootView = rootView;
    this.buttonErrorRetry = buttonErrorRetry;
    this.buttonErrorRetryOverlap = buttonErrorRetryOverlap;
    this.buttonRemoveAds = buttonRemoveAds;
    this.contentActive = contentActive;
    this.contentNoActive = contentNoActive;
    this.disableTheSubscription = disableTheSubscription;
    this.errorMessageOverlap = errorMessageOverlap;
    this.errorView = errorView;
    this.errorViewOverlap = errorViewOverlap;
    this.linksDivider = linksDivider;
    this.overlap = overlap;
    this.progress = progress;
    this.progressOverlap = progressOverlap;
    this.purchasesBenefit1Icon = purchasesBenefit1Icon;
    this.purchasesBenefit2Icon = purchasesBenefit2Icon;
    this.purchasesBenefit3Icon = purchasesBenefit3Icon;
    this.purchasesBenefit4Icon = purchasesBenefit4Icon;
    this.recycler = recycler;
    this.restore = restore;
    this.scrollContent = scrollContent;
    this.subscriptionMainContainer = subscriptionMainContainer;
    this.terms = terms;
    this.textErrorMessage = textErrorMessage;
    this.textPurchaseDescription = textPurchaseDescription;
    this.textPurchaseDescriptionAdditional = textPurchaseDescriptionAdditional;
    this.title = title;
    this.toolbar = toolbar;
    this.unsubscribeHint = unsubscribeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the root gets no parent layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root matching layout parameters. Attach is false so the
    // inflater returns the layout's own root rather than parent; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      // Because addView runs before bind, a layout with a missing view still leaves its root added
      // to parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just missed. The
    // order of the steps decides which id is reported when several are absent: with both title and
    // toolbar missing, the message names title, which is checked first.
    missingId: {
      id = R.id.button_error_retry;
      // A null result, meaning no view with this id was found, is the only thing that triggers a
      // break. A view of the wrong class fails instead with a ClassCastException at this
      // assignment.
      AppCompatButton buttonErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorRetry == null) {
        break missingId;
      }

      id = R.id.button_error_retry_overlap;
      AppCompatButton buttonErrorRetryOverlap = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorRetryOverlap == null) {
        break missingId;
      }

      id = R.id.button_remove_ads;
      MaterialButton buttonRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      id = R.id.content_active;
      AppCompatTextView contentActive = ViewBindings.findChildViewById(rootView, id);
      if (contentActive == null) {
        break missingId;
      }

      id = R.id.content_no_active;
      LinearLayout contentNoActive = ViewBindings.findChildViewById(rootView, id);
      if (contentNoActive == null) {
        break missingId;
      }

      id = R.id.disable_the_subscription;
      AppCompatTextView disableTheSubscription = ViewBindings.findChildViewById(rootView, id);
      if (disableTheSubscription == null) {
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

      id = R.id.links_divider;
      View linksDivider = ViewBindings.findChildViewById(rootView, id);
      if (linksDivider == null) {
        break missingId;
      }

      id = R.id.overlap;
      FrameLayout overlap = ViewBindings.findChildViewById(rootView, id);
      if (overlap == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_overlap;
      ProgressWheel progressOverlap = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlap == null) {
        break missingId;
      }

      id = R.id.purchases_benefit_1_icon;
      AppCompatImageView purchasesBenefit1Icon = ViewBindings.findChildViewById(rootView, id);
      if (purchasesBenefit1Icon == null) {
        break missingId;
      }

      id = R.id.purchases_benefit_2_icon;
      AppCompatImageView purchasesBenefit2Icon = ViewBindings.findChildViewById(rootView, id);
      if (purchasesBenefit2Icon == null) {
        break missingId;
      }

      id = R.id.purchases_benefit_3_icon;
      AppCompatImageView purchasesBenefit3Icon = ViewBindings.findChildViewById(rootView, id);
      if (purchasesBenefit3Icon == null) {
        break missingId;
      }

      id = R.id.purchases_benefit_4_icon;
      AppCompatImageView purchasesBenefit4Icon = ViewBindings.findChildViewById(rootView, id);
      if (purchasesBenefit4Icon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.restore;
      AppCompatTextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly. A root that is not a FrameLayout
      // throws ClassCastException only after the first twenty lookups have passed.
      FrameLayout subscriptionMainContainer = (FrameLayout) rootView;

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      AppCompatTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_purchase_description;
      AppCompatTextView textPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.text_purchase_description_additional;
      AppCompatTextView textPurchaseDescriptionAdditional = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseDescriptionAdditional == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unsubscribe_hint;
      LinearLayout unsubscribeHint = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeHint == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The cast of rootView yields
      // the same object already stored in subscriptionMainContainer.
      return new FragmentSubscriptionBinding((FrameLayout) rootView, buttonErrorRetry,
          buttonErrorRetryOverlap, buttonRemoveAds, contentActive, contentNoActive,
          disableTheSubscription, errorMessageOverlap, errorView, errorViewOverlap, linksDivider,
          overlap, progress, progressOverlap, purchasesBenefit1Icon, purchasesBenefit2Icon,
          purchasesBenefit3Icon, purchasesBenefit4Icon, recycler, restore, scrollContent,
          subscriptionMainContainer, terms, textErrorMessage, textPurchaseDescription,
          textPurchaseDescriptionAdditional, title, toolbar, unsubscribeHint);
    }
    // Reached only through a break, with id holding the view that was not found. The name has the
    // form package:type/entry, for example
    // com.lorvivia.lorvivia_parallax:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException with this message; a wrong view class
    // surfaces as ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
