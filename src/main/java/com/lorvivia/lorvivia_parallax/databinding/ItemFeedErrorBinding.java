/*
 * Binds the item_feed_error layout: its root LinearLayout, a retry button and a message text view,
 * each child found by id. inflate hands the built tree to bind, which checks button_retry, then
 * error_message, and throws a NullPointerException naming the first one absent. On success every
 * field is non-null.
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

public final class ItemFeedErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final AppCompatTextView errorMessage;

  public ItemFeedErrorBinding(@NonNull LinearLayout rootView,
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
  public static ItemFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by hand below, so the return is
    // the inflated root, which stays added to parent even if bind then throws.
    View root = inflater.inflate(R.layout.item_feed_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With both children missing, the break comes at button_retry, so the message names that id
    // and error_message is never looked up.
    missingId: {
      id = R.id.button_retry;
      AppCompatButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout shows up as a
      // ClassCastException only once both children exist.
      return new ItemFeedErrorBinding((LinearLayout) rootView, buttonRetry, errorMessage);
    }
    // id still holds the view that was not found. The message then carries a name such as
    // com.lorvivia.lorvivia_parallax:id/error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
