/*
 * Binds a small status dialog with a close icon, a picture and a message, rooted in a
 * ConstraintLayout. The inflate methods build the tree and call bind, which finds the three
 * children in order and constructs the binding only if none is missing.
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
 * Binds dialog_daily_payment_status.
 */
public final class DialogDailyPaymentStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPicture;

    @NonNull
    public final TextView tvMessage;

    /**
     * ivClose and ivPicture are both AppCompatImageView, so swapped arguments would compile and
     * leave each field pointing at the other image.
     */
    public DialogDailyPaymentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPicture, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPicture = ivPicture;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's width, height and margin attributes become layout params
        // for that parent. The false argument keeps inflate from attaching, so the root, not the
        // parent, is returned.
        View root = inflater.inflate(R.layout.dialog_daily_payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyPaymentStatusBinding bind(@NonNull View rootView) {
        int id;
        // If ivPicture is missing, id was just set to R.id.ivPicture, so the break carries that id
        // to the message below even though ivClose was already found.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new DialogDailyPaymentStatusBinding((ConstraintLayout) rootView, ivClose, ivPicture, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
