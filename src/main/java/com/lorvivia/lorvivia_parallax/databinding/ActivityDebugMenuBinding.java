/*
 * Binds the activity_debug_menu layout: a FrameLayout root and five buttons. inflate creates the
 * tree without attaching, optionally adds it to the parent, and passes it to bind. bind resolves
 * every button by id and returns a binding only when all five are found.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.lorvivia_parallax.R;

public final class ActivityDebugMenuBinding implements ViewBinding {
    @NonNull
    public final Button adsMediation;
    @NonNull
    public final Button applovinMediationButton;
    @NonNull
    public final Button googleMediationButton;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button yandexMediationButton;
    @NonNull
    public final Button yandexMediationTestMode;

    public ActivityDebugMenuBinding(@NonNull FrameLayout root, @NonNull Button adsMediation, @NonNull Button applovinMediationButton, @NonNull Button googleMediationButton, @NonNull Button yandexMediationButton, @NonNull Button yandexMediationTestMode) {
        this.root = root;
        this.adsMediation = adsMediation;
        this.applovinMediationButton = applovinMediationButton;
        this.googleMediationButton = googleMediationButton;
        this.yandexMediationButton = yandexMediationButton;
        this.yandexMediationTestMode = yandexMediationTestMode;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the inflated root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies layout params, and
        // addView does the attaching. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_debug_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugMenuBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first button not found. For
        // example, if ads_mediation and applovin_mediation_button resolve but
        // google_mediation_button does not, id holds R.id.google_mediation_button when the throw
        // is reached.
        int id = R.id.ads_mediation;
        Button adsMediation = (Button) ViewBindings.findChildViewById(rootView, R.id.ads_mediation);
        if (adsMediation != null) {
            id = R.id.applovin_mediation_button;
            Button applovinMediationButton = (Button) ViewBindings.findChildViewById(rootView, R.id.applovin_mediation_button);
            if (applovinMediationButton != null) {
                id = R.id.google_mediation_button;
                Button googleMediationButton = (Button) ViewBindings.findChildViewById(rootView, R.id.google_mediation_button);
                if (googleMediationButton != null) {
                    id = R.id.yandex_mediation_button;
                    Button yandexMediationButton = (Button) ViewBindings.findChildViewById(rootView, R.id.yandex_mediation_button);
                    if (yandexMediationButton != null) {
                        id = R.id.yandex_mediation_test_mode;
                        Button yandexMediationTestMode = (Button) ViewBindings.findChildViewById(rootView, R.id.yandex_mediation_test_mode);
                        if (yandexMediationTestMode != null) {
                            // rootView is cast to FrameLayout unchecked, so the layout's root must
                            // be a FrameLayout.
                            return new ActivityDebugMenuBinding((FrameLayout) rootView, adsMediation, applovinMediationButton, googleMediationButton, yandexMediationButton, yandexMediationTestMode);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup fails; getResourceName turns the last id that was set into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
