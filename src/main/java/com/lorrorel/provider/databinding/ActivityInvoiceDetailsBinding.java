/*
 * Inflates or binds the invoice-details layout and keeps typed references to its root
 * ConstraintLayout, the invoice RecyclerView and the toolbar. inflate builds the tree without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * each required child by ID and either returns a filled binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvInvoice;

    @NonNull
    public final Toolbar toolbar;

    public ActivityInvoiceDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvInvoice, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rcvInvoice = rcvInvoice;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if rcvInvoice is found but toolbar is not, the message names toolbar.
        missingId: {
            id = R.id.rcvInvoice;
            RecyclerView rcvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (rcvInvoice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityInvoiceDetailsBinding((ConstraintLayout) rootView, rcvInvoice,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
