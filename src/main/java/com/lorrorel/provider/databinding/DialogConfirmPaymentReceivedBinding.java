/*
 * Binds the payment-received confirmation dialog in a ConstraintLayout root: three action buttons,
 * a close icon, a list of invoice items and a cash amount label. Either inflate path creates the
 * tree and passes it to bind, which resolves six children in declaration order. The binding is
 * returned only when every one resolves. Fields are public and final, so holders read views
 * straight from the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds dialog_confirm_payment_received.
 */
public final class DialogConfirmPaymentReceivedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnGiveChange, btnNo and btnYes share the MaterialButton type, so only their position in the
     * constructor call distinguishes them.
     */
    @NonNull
    public final MaterialButton btnGiveChange;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rcvInvoiceItems;

    @NonNull
    public final TextView tvInvoiceCashAmount;

    /**
     * Assigns without validation, so a caller bypassing bind must pass views from the same
     * inflated layout, in the parameter order shown.
     */
    public DialogConfirmPaymentReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnGiveChange, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvInvoiceItems, @NonNull TextView tvInvoiceCashAmount) {
        this.rootView = rootView;
        this.btnGiveChange = btnGiveChange;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivClose = ivClose;
        this.rcvInvoiceItems = rcvInvoiceItems;
        this.tvInvoiceCashAmount = tvInvoiceCashAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmPaymentReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, no layout params from a container,
        // and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmPaymentReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_payment_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmPaymentReceivedBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup so the shared error path below knows which view
        // failed. A layout lacking only ivClose fails on the fourth step, after the three buttons
        // were found.
        missingId: {
            id = R.id.btnGiveChange;
            MaterialButton btnGiveChange = ViewBindings.findChildViewById(rootView, id);
            if (btnGiveChange == null) {
                break missingId;
            }

            id = R.id.btnNo;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcvInvoiceItems;
            RecyclerView rcvInvoiceItems = ViewBindings.findChildViewById(rootView, id);
            if (rcvInvoiceItems == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCashAmount;
            TextView tvInvoiceCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceCashAmount == null) {
                break missingId;
            }

            return new DialogConfirmPaymentReceivedBinding((ConstraintLayout) rootView, btnGiveChange, btnNo, btnYes, ivClose, rcvInvoiceItems, tvInvoiceCashAmount);
        }
        // Reachable only through break missingId; the message joins the fixed prefix with the full
        // resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
