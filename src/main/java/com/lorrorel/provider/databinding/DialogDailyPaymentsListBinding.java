/*
 * Binds the daily payments list dialog in a ConstraintLayout root: close and message icons, a
 * payment note container, a list of contracts and a message text. The two inflate overloads share
 * one path into bind, which is also the entry point for an already inflated view. There, five
 * lookups run in field order. The binding is built only when every one succeeds; otherwise the
 * first missing id is reported.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

/**
 * Binds dialog_daily_payments_list.
 */
public final class DialogDailyPaymentsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMessage;

    /**
     * Typed as the AppCompat LinearLayoutCompat rather than LinearLayout, so code reading this
     * field gets that class's API.
     */
    @NonNull
    public final LinearLayoutCompat llPaymentNote;

    @NonNull
    public final RecyclerView rcvContracts;

    @NonNull
    public final TextView tvMessage;

    public DialogDailyPaymentsListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMessage, @NonNull LinearLayoutCompat llPaymentNote, @NonNull RecyclerView rcvContracts, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMessage = ivMessage;
        this.llPaymentNote = llPaymentNote;
        this.rcvContracts = rcvContracts;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyPaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps no container-specific layout params, so a caller that adds
        // it elsewhere must supply them itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_daily_payments_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyPaymentsListBinding bind(@NonNull View rootView) {
        int id;
        // The block exits either by returning a complete binding or by break. In a layout where
        // rcvContracts is missing, for example, the checks stop at the fourth lookup and tvMessage
        // is never searched for.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.llPaymentNote;
            LinearLayoutCompat llPaymentNote = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentNote == null) {
                break missingId;
            }

            id = R.id.rcvContracts;
            RecyclerView rcvContracts = ViewBindings.findChildViewById(rootView, id);
            if (rcvContracts == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Every child is non-null here; the only remaining failure is the cast, if the root is
            // not a ConstraintLayout.
            return new DialogDailyPaymentsListBinding((ConstraintLayout) rootView, ivClose, ivMessage, llPaymentNote, rcvContracts, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
