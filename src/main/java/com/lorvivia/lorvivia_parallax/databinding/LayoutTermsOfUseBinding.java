/*
 * Wraps the terms of use layout: a LinearLayout root holding an error text view and a WebView.
 * inflate creates the layout and delegates to bind. bind finds the two children in order, error
 * text first, and reports the first one absent by its resource name.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class LayoutTermsOfUseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorLicence;

  @NonNull
  public final WebView webView;

  /**
   * Stores the three references without checks. bind is the path that ensures none is null.
   */
  public LayoutTermsOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errorLicence, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLicence = errorLicence;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows layout params from the parent.
    // Attaching is a separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.layout_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsOfUseBinding bind(@NonNull View rootView) {
    // The first missing child view stops the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_licence;
      AppCompatTextView errorLicence = ViewBindings.findChildViewById(rootView, id);
      if (errorLicence == null) {
        break missingId;
      }

      // The WebView is looked up only after error_licence is found. If both are missing, the error
      // names error_licence.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException here
      // after both children were found.
      return new LayoutTermsOfUseBinding((LinearLayout) rootView, errorLicence, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
