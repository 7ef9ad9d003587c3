/*
 * Gives typed access to the item_subscription_grid layout. Its FrameLayout root holds a profit
 * badge, a LinearLayout container, a price RelativeLayout, four AppCompatTextViews for
 * description, period, price and profit, and a selection view. inflate builds the tree and passes
 * it to bind. bind resolves the eight children one by one in declaration order, builds the binding
 * only when every one is found, and otherwise throws naming the first missing id. Each child's
 * runtime type must match its cast for bind to succeed.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from.
 */
public final class ItemSubscriptionGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeProfit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout subscriptionPriceContainer;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textPeriod;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProfit;

  @NonNull
  public final View viewSelection;

  public ItemSubscriptionGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeProfit, @NonNull LinearLayout container,
      @NonNull RelativeLayout subscriptionPriceContainer,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textPeriod,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textProfit,
      @NonNull View viewSelection) {
    this.rootView = rootView;
    this.badgeProfit = badgeProfit;
    this.container = container;
    this.subscriptionPriceContainer = subscriptionPriceContainer;
    this.textDescription = textDescription;
    this.textPeriod = textPeriod;
    this.textPrice = textPrice;
    this.textProfit = textProfit;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while not attaching lets the root take the parent's layout params. The
    // separate addView runs only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the eight steps assigns id before its lookup and breaks out on null. For example,
      // if text_price and view_selection were both missing, the first five lookups succeed, the
      // sixth breaks with id equal to R.id.text_price, and view_selection is never searched.
      id = R.id.badge_profit;
      FrameLayout badgeProfit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeProfit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subscription_price_container;
      RelativeLayout subscriptionPriceContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceContainer == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_period;
      AppCompatTextView textPeriod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_profit;
      AppCompatTextView textProfit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textProfit == null) {
        break missingId;
      }

      // viewSelection is typed as plain View with no cast, so any view type under view_selection
      // is accepted; only its absence fails.
      id = R.id.view_selection;
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root still has to be a
      // FrameLayout for this cast to succeed.
      return new ItemSubscriptionGridBinding((FrameLayout) rootView, badgeProfit, container,
          subscriptionPriceContainer, textDescription, textPeriod, textPrice, textProfit,
          viewSelection);
    }
    // Only the break path reaches here, so id is the single id that failed; other missing
    // children, if any, go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
