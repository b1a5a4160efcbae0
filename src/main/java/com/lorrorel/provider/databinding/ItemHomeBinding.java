/*
 * Gives typed access to the item_home layout, an image and a text view under a ConstraintLayout
 * root. inflate creates the tree and bind finds both children by ID, returning a binding only when
 * both exist and otherwise throwing with the missing ID.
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

import com.lorrorel.provider.R;

/**
 * Binds item_home.
 */
public final class ItemHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivHome;

    @NonNull
    public final TextView tvHome;

    public ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHome, @NonNull TextView tvHome) {
        // References are stored unchecked; bind is the path that ensures both are non-null.
        this.rootView = rootView;
        this.ivHome = ivHome;
        this.tvHome = tvHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a container as parent with attachToParent false gives the root layout params for
        // that container without adding it, which suits containers that add their children
        // themselves.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        int id;
        // ivHome is checked before tvHome, so a layout missing both reports ivHome.
        missingId: {
            id = R.id.ivHome;
            AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ItemHomeBinding((ConstraintLayout) rootView, ivHome, tvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
