/*
 * Binds dialog_licence: a LinearLayout root holding one text view. inflate creates the tree
 * unattached and adds it to the parent on request. bind resolves the text view by id or throws a
 * NullPointerException naming dialog_text.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class DialogLicenceBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView dialogText;
    @NonNull
    public final LinearLayout root;

    public DialogLicenceBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView dialogText) {
        this.root = root;
        this.dialogText = dialogText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.dialog_licence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLicenceBinding bind(@NonNull View rootView) {
        // There is only one child to resolve, so no id-tracking variable is needed; the throw
        // below names dialog_text directly.
        AppCompatTextView dialogText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_text);
        if (dialogText != null) {
            // rootView is cast to LinearLayout unchecked.
            return new DialogLicenceBinding((LinearLayout) rootView, dialogText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dialog_text)));
    }
}
