/*
 * Gives typed access to the item_sort_dialog layout: a LinearLayout root holding two plain
 * TextViews, a counter and a sort name. Both inflate overloads end in bind, which finds each
 * TextView by id and throws naming the first one that is absent.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ItemSortDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView counterTextNew;

  @NonNull
  public final TextView sortName;

  public ItemSortDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterTextNew, @NonNull TextView sortName) {
    this.rootView = rootView;
    this.counterTextNew = counterTextNew;
    this.sortName = sortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; attaching happens below only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run counter_text_new then sort_name, and id is set before each, so a break leaves
      // id at whichever one failed first.
      id = R.id.counter_text_new;
      TextView counterTextNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterTextNew == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TextView sortName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // instead of returning.
      return new ItemSortDialogBinding((LinearLayout) rootView, counterTextNew, sortName);
    }
    // The resource name, not the numeric id, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
