/*
 * Binds the views of layout_selected_payment_mode to named, typed fields. Its two inflate
 * overloads create the view tree and hand it to bind, while bind alone serves a tree that already
 * exists. bind checks each required child ID in turn and either builds an instance from all of
 * them or throws with the resource name of the first one absent. Fields are final and set only in
 * the constructor; the root view is stored twice, as rootView and as clItemInvoice.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.payment.R;

/**
 * Instances hold only view references and are built either through bind or by calling the
 * constructor directly.
 */
public final class LayoutSelectedPaymentModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier1;

    /**
     * Filled by bind with the root view itself, not with a looked-up child, so it aliases
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clItemInvoice;

    @NonNull
    public final View dv1;

    @NonNull
    public final Group gvPayment;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ShimmerShapeView ivIconBg;

    @NonNull
    public final AppCompatImageView ivIconWallet;

    @NonNull
    public final MaterialButton tvChange;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvMsgWallet;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleWallet;

    /**
     * Assigns each argument to its field as given, with no run-time null checks.
     */
    public LayoutSelectedPaymentModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier1, @NonNull ConstraintLayout clItemInvoice, @NonNull View dv1,
            @NonNull Group gvPayment, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivIcon, @NonNull ShimmerShapeView ivIconBg,
            @NonNull AppCompatImageView ivIconWallet, @NonNull MaterialButton tvChange,
            @NonNull TextView tvMsg, @NonNull TextView tvMsgWallet, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleWallet) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.clItemInvoice = clItemInvoice;
        this.dv1 = dv1;
        this.gvPayment = gvPayment;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivIconBg = ivIconBg;
        this.ivIconWallet = ivIconWallet;
        this.tvChange = tvChange;
        this.tvMsg = tvMsg;
        this.tvMsgWallet = tvMsgWallet;
        this.tvTitle = tvTitle;
        this.tvTitleWallet = tvTitleWallet;
    }

    /**
     * Implements ViewBinding by returning the stored root with its ConstraintLayout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: no parent, nothing attached, and the root's XML layout attributes
     * yield no LayoutParams.
     */
    @NonNull
    public static LayoutSelectedPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectedPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for LayoutParams; attach is forced to false so
        // that adding the view happens in the step below.
        View root = inflater.inflate(R.layout.layout_selected_payment_mode, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout with every ID below among its descendants; the first ID
     * not found ends the search.
     */
    @NonNull
    public static LayoutSelectedPaymentModeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, which the error path reads after a break.
        int id;
        // Labelled block: each miss breaks to the throw after it, and the return inside runs only
        // when nothing was missed.
        missingId: {
            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            // A rootView of another class throws ClassCastException here, before dv1 or any later
            // ID is checked.
            ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

            // Example: with only tvTitle missing, id moves through each ID up to R.id.tvTitle,
            // that lookup returns null, and the message names tvTitle.
            id = R.id.dv1;
            View dv1 = ViewBindings.findChildViewById(rootView, id);
            if (dv1 == null) {
                break missingId;
            }

            id = R.id.gvPayment;
            Group gvPayment = ViewBindings.findChildViewById(rootView, id);
            if (gvPayment == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivIconBg;
            // findChildViewById is generic, so the ShimmerShapeView type comes from this
            // assignment and a view of another class with this ID throws ClassCastException.
            ShimmerShapeView ivIconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBg == null) {
                break missingId;
            }

            id = R.id.ivIconWallet;
            AppCompatImageView ivIconWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivIconWallet == null) {
                break missingId;
            }

            id = R.id.tvChange;
            MaterialButton tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvMsgWallet;
            TextView tvMsgWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgWallet == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleWallet;
            TextView tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWallet == null) {
                break missingId;
            }

            // rootView goes in twice, cast for the first argument and again as clItemInvoice, so
            // both fields point to one view.
            return new LayoutSelectedPaymentModeBinding((ConstraintLayout) rootView, barrier1,
                    clItemInvoice, dv1, gvPayment, ivArrow, ivIcon, ivIconBg, ivIconWallet,
                    tvChange, tvMsg, tvMsgWallet, tvTitle, tvTitleWallet);
        }
        // Turns the numeric ID into its package:type/entry name; the label of the same name is in
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, carrying the resource name of the view that could not
        // be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
