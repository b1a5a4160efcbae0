/*
 * Gives typed access to the item_invoice_details layout with the same six children as
 * ItemInvoiceBinding: a nested ConstraintLayout, a plain View, an icon and three text views under
 * a ConstraintLayout root. Both inflate overloads end in bind, which resolves each child by ID and
 * returns a binding only when all are found. Because the two classes read separate layout
 * resources, an ID removed from item_invoice_details breaks only this binding.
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
 * Binds item_invoice_details.
 */
public final class ItemInvoiceDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up through the same R.id.clItemInvoice constant that ItemInvoiceBinding uses, though
     * in a different layout.
     */
    @NonNull
    public final ConstraintLayout clItemInvoice;

    @NonNull
    public final View dvBottom;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * All references are final and set once; no method here changes them.
     */
    public ItemInvoiceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItemInvoice, @NonNull View dvBottom, @NonNull AppCompatImageView ivIcon, @NonNull TextView tvMsg, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clItemInvoice = clItemInvoice;
        this.dvBottom = dvBottom;
        this.ivIcon = ivIcon;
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
    public static ItemInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only shapes layout params; addView below
        // attaches when asked and fails on a null parent.
        View root = inflater.inflate(R.layout.item_invoice_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Order is clItemInvoice, dvBottom, ivIcon, tvMsg, tvPrice, tvTitle; the first null stops
        // the search, so id names the earliest missing view.
        missingId: {
            id = R.id.clItemInvoice;
            ConstraintLayout clItemInvoice = ViewBindings.findChildViewById(rootView, id);
            if (clItemInvoice == null) {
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

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemInvoiceDetailsBinding((ConstraintLayout) rootView, clItemInvoice, dvBottom, ivIcon, tvMsg, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
