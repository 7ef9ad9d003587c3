/*
 * Gives typed access to the item_feed_error_wide layout, a LinearLayout root holding a retry
 * button and an error message text. Both inflate overloads end in bind, which looks up each child
 * by id and then either builds the binding or throws.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ItemFeedErrorWideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final AppCompatTextView errorMessage;

  public ItemFeedErrorWideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonRetry, @NonNull AppCompatTextView errorMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedErrorWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedErrorWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. The add below happens only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_error_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedErrorWideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null test, so a break leaves id at the first
    // child not found; button_retry is checked before error_message.
    missingId: {
      id = R.id.button_retry;
      AppCompatButton buttonRetry = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new ItemFeedErrorWideBinding((LinearLayout) rootView, buttonRetry, errorMessage);
    }
    // getResourceName gives the package:type/entry name of that id, which makes the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
