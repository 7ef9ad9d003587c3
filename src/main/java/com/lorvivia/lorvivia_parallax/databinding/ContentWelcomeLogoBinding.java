/*
 * Binds content_welcome_logo: a LinearLayout root with a welcome container and three image views.
 * inflate creates the tree unattached, optionally adds it to the parent, and bind resolves the
 * children by id. The root itself is exposed twice, as root and as imageContent.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ContentWelcomeLogoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout containerWelcome;
    @NonNull
    public final AppCompatImageView imageAppName;
    @NonNull
    public final AppCompatImageView imageAppNameLive;
    @NonNull
    public final LinearLayout imageContent;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final LinearLayout root;

    public ContentWelcomeLogoBinding(@NonNull LinearLayout root, @NonNull LinearLayout containerWelcome, @NonNull AppCompatImageView imageAppName, @NonNull AppCompatImageView imageAppNameLive, @NonNull LinearLayout imageContent, @NonNull AppCompatImageView imageLogo) {
        this.root = root;
        this.containerWelcome = containerWelcome;
        this.imageAppName = imageAppName;
        this.imageAppNameLive = imageAppNameLive;
        this.imageContent = imageContent;
        this.imageLogo = imageLogo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ContentWelcomeLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWelcomeLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.content_welcome_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWelcomeLogoBinding bind(@NonNull View rootView) {
        // id records the view being looked up, so the thrown message names the first one missing
        // among container_welcome, image_app_name, image_app_name_live and image_logo.
        int id = R.id.container_welcome;
        LinearLayout containerWelcome = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container_welcome);
        if (containerWelcome != null) {
            id = R.id.image_app_name;
            AppCompatImageView imageAppName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_app_name);
            if (imageAppName != null) {
                id = R.id.image_app_name_live;
                AppCompatImageView imageAppNameLive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_app_name_live);
                if (imageAppNameLive != null) {
                    // imageContent is rootView itself, cast to LinearLayout, not a looked-up
                    // child, so it has no missing-view check and does not change id.
                    LinearLayout imageContent = (LinearLayout) rootView;
                    id = R.id.image_logo;
                    AppCompatImageView imageLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_logo);
                    if (imageLogo != null) {
                        // The same LinearLayout is passed as both root and imageContent, so
                        // getRoot() and imageContent refer to one view.
                        return new ContentWelcomeLogoBinding(imageContent, containerWelcome, imageAppName, imageAppNameLive, imageContent, imageLogo);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // that was set last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
