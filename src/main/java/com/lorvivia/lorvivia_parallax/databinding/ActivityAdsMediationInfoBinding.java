/*
 * Holds typed references to the LinearLayout root and three text views of
 * activity_ads_mediation_info. inflate builds the view tree and hands it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first missing id. Every field is final
 * and set once in the constructor.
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

public final class ActivityAdsMediationInfoBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView consents;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView mediation;
    @NonNull
    public final AppCompatTextView remoteConfigValue;

    public ActivityAdsMediationInfoBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView consents, @NonNull AppCompatTextView mediation, @NonNull AppCompatTextView remoteConfigValue) {
        this.root = root;
        this.consents = consents;
        this.mediation = mediation;
        this.remoteConfigValue = remoteConfigValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityAdsMediationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdsMediationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when a parent is given, so the parent only supplies
        // layout params. addView does the attaching, so a true attachToParent with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_ads_mediation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdsMediationInfoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the view that was not found.
        // Lookups run in the order consents, mediation, remote_config_value and stop at the first
        // miss.
        int id = R.id.consents;
        AppCompatTextView consents = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.consents);
        if (consents != null) {
            id = R.id.mediation;
            AppCompatTextView mediation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mediation);
            if (mediation != null) {
                id = R.id.remote_config_value;
                AppCompatTextView remoteConfigValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.remote_config_value);
                if (remoteConfigValue != null) {
                    // rootView is cast to LinearLayout without a check, so a root of another type
                    // throws ClassCastException rather than the missing-view error.
                    return new ActivityAdsMediationInfoBinding((LinearLayout) rootView, consents, mediation, remoteConfigValue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
