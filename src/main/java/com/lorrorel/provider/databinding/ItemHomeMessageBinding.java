/*
 * Gives typed access to the item_home_message layout: an action button, a nested ConstraintLayout,
 * a plain View named dv, an image and two text views, all under a ConstraintLayout root. The
 * inflate overloads create the tree and delegate to bind, which looks up the six children in order
 * and builds the binding only when every one is found. A missing child ends in an exception naming
 * its ID.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds item_home_message.
 */
public final class ItemHomeMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    /**
     * clMain is a separate ConstraintLayout found inside the root, not the root itself, so it and
     * rootView are different objects.
     */
    @NonNull
    public final ConstraintLayout clMain;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View dv;

    @NonNull
    public final AppCompatImageView ivMessageImage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    public ItemHomeMessageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction, @NonNull ConstraintLayout clMain, @NonNull View dv, @NonNull AppCompatImageView ivMessageImage, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.clMain = clMain;
        this.dv = dv;
        this.ivMessageImage = ivMessageImage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so attachment happens only through the explicit addView, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // Because dv is a plain View, this lookup fails only when the ID is absent, never
            // because of the view's class.
            id = R.id.dv;
            View dv = ViewBindings.findChildViewById(rootView, id);
            if (dv == null) {
                break missingId;
            }

            id = R.id.ivMessageImage;
            AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageImage == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all six lookups succeed; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemHomeMessageBinding((ConstraintLayout) rootView, btnAction, clMain, dv, ivMessageImage, tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
