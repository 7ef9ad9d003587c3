/*
 * Binds the views of the fragment_sort_dialog layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout and pass it
 * to bind, which resolves each child by id and stops at the first one that is absent. getRoot then
 * returns the LinearLayout at the top of that tree.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class FragmentSortDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout bottomsheetSort;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView sortTitle;

  public FragmentSortDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsheetSort, @NonNull RecyclerView sortList,
      @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.bottomsheetSort = bottomsheetSort;
    this.sortList = sortList;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is false so the inflater returns the root and not the parent; the attach is done
    // below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, before any child
      // lookup.
      LinearLayout bottomsheetSort = (LinearLayout) rootView;

      id = R.id.sort_list;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field is non-null.
      return new FragmentSortDialogBinding((LinearLayout) rootView, bottomsheetSort, sortList,
          sortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
