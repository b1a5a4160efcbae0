/*
 * Holds typed references to the views of the payment details layout. Both inflate overloads end in
 * bind, which finds each required child by id and builds the binding. The root must be a
 * ConstraintLayout because bind casts it. If any required child is absent, bind throws rather than
 * returning a partial binding.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds activity_payment_details.
 */
public final class ActivityPaymentDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Only stores the views it is given and does no lookup, so callers normally go through inflate
     * or bind.
     */
    public ActivityPaymentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose, @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.clMain = clMain;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the binding decides whether to attach it. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that fails leaves this labeled block early, and id still holds that
        // view's id for the error message. Lookups run in this order: btnClose, clMain, ivBack.
        missingId: {
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            return new ActivityPaymentDetailsBinding((ConstraintLayout) rootView, btnClose, clMain, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
