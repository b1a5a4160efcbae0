/*
 * Gives typed access to the dialog_trips_covered_by_assistance layout: an action button, a close
 * image and title and description text under a ConstraintLayout root. Inflating goes through bind,
 * which finds the four children by ID in order and builds the binding only when all exist;
 * otherwise it throws, naming the first missing ID. Click handling and text content are set by the
 * code that holds the binding.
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
 * Binds dialog_trips_covered_by_assistance.
 */
public final class DialogTripsCoveredByAssistanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views that were already found; constructing directly skips the presence checks that
     * bind performs.
     */
    public DialogTripsCoveredByAssistanceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction, @NonNull AppCompatImageView ivClose, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivClose = ivClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTripsCoveredByAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTripsCoveredByAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root pick up layout params for
        // that parent before the optional addView.
        View root = inflater.inflate(R.layout.dialog_trips_covered_by_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTripsCoveredByAssistanceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnAction, ivClose, tvDescription, tvTitle; if both description and title
        // were absent, only tvDescription would be reported because the block is left at the first
        // failure.
        missingId: {
            id = R.id.btnAction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogTripsCoveredByAssistanceBinding((ConstraintLayout) rootView, btnAction, ivClose, tvDescription, tvTitle);
        }
        // Converts the numeric ID to its resource name so the exception names the view rather than
        // an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
