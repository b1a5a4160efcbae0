/*
 * Gives typed access to the item_invoice_details_header layout: a nested ConstraintLayout, a plain
 * View, two images, a RecyclerView and three text views under a ConstraintLayout root. The inflate
 * overloads create the tree and call bind, which resolves all eight children by ID in order and
 * builds the binding only when every one is found, throwing with the first missing ID otherwise.
 * The RecyclerView is only referenced here; its adapter and layout manager must be supplied by the
 * code using the binding.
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

import com.lorrorel.provider.R;

/**
 * Binds item_invoice_details_header.
 */
public final class ItemInvoiceDetailsHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final View dvBottom;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivViewInvoiceDetails;

    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView rcvDetail;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views go in unchecked; bind is what ensures none of the eight is missing.
     */
    public ItemInvoiceDetailsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader, @NonNull View dvBottom, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivViewInvoiceDetails, @NonNull RecyclerView rcvDetail, @NonNull TextView tvMsg, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.dvBottom = dvBottom;
        this.ivIcon = ivIcon;
        this.ivViewInvoiceDetails = ivViewInvoiceDetails;
        this.rcvDetail = rcvDetail;
        this.tvMsg = tvMsg;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are generated for it; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_invoice_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceDetailsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With eight lookups, a layout lacking ivViewInvoiceDetails and rcvDetail stops at
        // ivViewInvoiceDetails, the earlier of the two, and reports only that ID.
        missingId: {
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.dvBottom;
            View dvBottom = ViewBindings.findChildViewById(rootView, id);
            if (dvBottom == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivViewInvoiceDetails;
            AppCompatImageView ivViewInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivViewInvoiceDetails == null) {
                break missingId;
            }

            id = R.id.rcvDetail;
            RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rcvDetail == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemInvoiceDetailsHeaderBinding((ConstraintLayout) rootView, clHeader, dvBottom, ivIcon, ivViewInvoiceDetails, rcvDetail, tvMsg, tvPrice, tvTitle);
        }
        // The message carries the full resource name, for example
        // com.lorrorel.provider:id/rcvDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
