/*
 * Binds the views of layout_notification_settings, whose content is inflated straight into a
 * container the caller supplies instead of into a new root of its own. inflate adds the layout's
 * views to parent, and bind then searches parent for the five required ids. As a result, the
 * binding's root is the caller's container, not a view created here.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.provider.R;

/**
 * Unlike the other bindings here, rootView is typed as plain View. It holds whatever view bind was
 * given, which inflate always passes as the parent.
 */
public final class LayoutNotificationSettingsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final MaterialSwitch swSound;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public LayoutNotificationSettingsBinding(@NonNull View rootView, @NonNull View divider, @NonNull ImageView ivIcon,
                                             @NonNull MaterialSwitch swSound, @NonNull TextView tvDesc,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.swSound = swSound;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent is offered, so callers always supply the container the content
     * is added to.
     */
    @NonNull
    public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time. This explicit check turns a null parent into a
        // NullPointerException with the message "parent" before LayoutInflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. That is why bind
        // searches parent rather than the view this call returns.
        inflater.inflate(R.layout.layout_notification_settings, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutNotificationSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.swSound;
            MaterialSwitch swSound = ViewBindings.findChildViewById(rootView, id);
            if (swSound == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutNotificationSettingsBinding(rootView, divider, ivIcon, swSound, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
