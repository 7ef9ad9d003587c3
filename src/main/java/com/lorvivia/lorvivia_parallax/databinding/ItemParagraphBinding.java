/*
 * Gives typed access to the item_paragraph layout: a FrameLayout root holding one paragraph text
 * view. The two inflate overloads build the view tree and pass it to bind, which resolves
 * tv_paragraph or throws with its resource name.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvParagraph;

  public ItemParagraphBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvParagraph) {
    this.rootView = rootView;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the optional addView below attaches
    // the root and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from the block keeps id at tv_paragraph, the one child whose absence the exception
      // can report.
      id = R.id.tv_paragraph;
      AppCompatTextView tvParagraph =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      // bind accepts any root View, but this cast makes a non-FrameLayout root fail with
      // ClassCastException.
      return new ItemParagraphBinding((FrameLayout) rootView, tvParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
