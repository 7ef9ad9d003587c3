/*
 * Holds typed references to the views of the item_subscription_linear layout. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up seven child views by id
 * and throws with the resource name of the first one that is absent; otherwise it wraps the root
 * and those children in a new instance. An instance only holds these final references and keeps no
 * other state.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ItemSubscriptionLinearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeProfit;

  @NonNull
  public final LinearLayout container;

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

  public ItemSubscriptionLinearBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeProfit, @NonNull LinearLayout container,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textPeriod,
      @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView textProfit,
      @NonNull View viewSelection) {
    this.rootView = rootView;
    this.badgeProfit = badgeProfit;
    this.container = container;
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
  public static ItemSubscriptionLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, not the parent, while parent
    // still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_subscription_linear, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks past the return to the throw below, with id still holding the id
    // that failed. For example, if badge_profit and container are found but text_description is
    // not, the message names text_description and the four later lookups never run.
    missingId: {
      id = R.id.badge_profit;
      FrameLayout badgeProfit = ViewBindings.findChildViewById(rootView, id);
      if (badgeProfit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_period;
      AppCompatTextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_profit;
      AppCompatTextView textProfit = ViewBindings.findChildViewById(rootView, id);
      if (textProfit == null) {
        break missingId;
      }

      id = R.id.view_selection;
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast throws ClassCastException instead of
      // the missing-view exception.
      return new ItemSubscriptionLinearBinding((FrameLayout) rootView, badgeProfit, container,
          textDescription, textPeriod, textPrice, textProfit, viewSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
