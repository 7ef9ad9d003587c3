/*
 * Binds the activity_settings layout: a LinearLayout root with a FrameLayout content area, a
 * toolbar, a back button and a title. inflate creates the tree unattached, adds it to the parent
 * on request, and hands it to bind. bind resolves the four children by id in the order content,
 * toolbar, toolbar_button_back, toolbar_title.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final AppCompatImageButton toolbarButtonBack;
    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Each argument is stored as given. bind calls this only after every lookup has returned a
     * view.
     */
    public ActivitySettingsBinding(@NonNull LinearLayout root, @NonNull FrameLayout content, @NonNull LinearLayout toolbar, @NonNull AppCompatImageButton toolbarButtonBack, @NonNull AppCompatTextView toolbarTitle) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.toolbarButtonBack = toolbarButtonBack;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; addView below attaches instead, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, and the nested checks stop at the first null view and fall
        // through to the throw. For example, if only the title is missing, the message names
        // toolbar_title.
        int id = R.id.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.toolbar_button_back;
                AppCompatImageButton toolbarButtonBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_button_back);
                if (toolbarButtonBack != null) {
                    id = R.id.toolbar_title;
                    AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                    if (toolbarTitle != null) {
                        // rootView is cast to LinearLayout without a check and becomes root.
                        return new ActivitySettingsBinding((LinearLayout) rootView, content, toolbar, toolbarButtonBack, toolbarTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
