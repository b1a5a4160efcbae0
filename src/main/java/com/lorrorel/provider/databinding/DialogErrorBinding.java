/*
 * Gives typed access to the views of the dialog_error layout: a button, three images and two text
 * views under a ConstraintLayout root. Both inflate overloads build the tree from the layout and
 * pass its root to bind, which looks up each required child by ID and builds the binding only when
 * all six are found. Calling bind directly on an already inflated view takes the same path, so a
 * missing child ends in an exception naming its ID instead of a binding with null fields.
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
 * Binds dialog_error.
 */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivForground;

    @NonNull
    public final AppCompatImageView ivServiceType;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given without checking them; only bind makes sure each one was found.
     */
    public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk, @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivForground, @NonNull AppCompatImageView ivServiceType, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivBackground = ivBackground;
        this.ivForground = ivForground;
        this.ivServiceType = ivServiceType;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent yields a detached tree, and the root's layout_ attributes from the XML are
        // not applied because there is no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching
        // happens below, and attachToParent true needs a non-null parent since addView is called
        // on it.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves id at the first
        // missing view; for example, a layout lacking only ivServiceType is reported by that ID
        // even though btnOk and the two images before it were found.
        missingId: {
            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivForground;
            AppCompatImageView ivForground = ViewBindings.findChildViewById(rootView, id);
            if (ivForground == null) {
                break missingId;
            }

            id = R.id.ivServiceType;
            AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceType == null) {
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

            return new DialogErrorBinding((ConstraintLayout) rootView, btnOk, ivBackground, ivForground, ivServiceType, tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
