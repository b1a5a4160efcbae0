/*
 * Holds typed references to the payment request layout: the accept and cancel buttons, the payer
 * image, name and phone, and the amount, reason and time texts. inflate always inflates detached,
 * adds the view to parent only when asked, and then hands the root to bind. bind resolves the nine
 * required children in a fixed order and casts the root to ConstraintLayout. A layout with another
 * root type therefore fails with a ClassCastException.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

/**
 * Binds activity_payment_request.
 */
public final class ActivityPaymentRequestBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns. Every other field is looked up beneath it
     * in bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView payerImage;

    @NonNull
    public final TextView payerName;

    @NonNull
    public final TextView payerPhone;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtPaymentReason;

    @NonNull
    public final TextView txtTime;

    /**
     * Takes views that were already found and checks none of them for null. The NonNull
     * annotations rely on bind having checked each one.
     */
    public ActivityPaymentRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept, @NonNull Button btnCancel, @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView payerImage, @NonNull TextView payerName, @NonNull TextView payerPhone, @NonNull TextView txtAmount, @NonNull TextView txtPaymentReason, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.clMain = clMain;
        this.payerImage = payerImage;
        this.payerName = payerName;
        this.payerPhone = payerPhone;
        this.txtAmount = txtAmount;
        this.txtPaymentReason = txtPaymentReason;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters have no container to be
     * resolved against.
     */
    @NonNull
    public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching afterwards makes attaching optional. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_payment_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentRequestBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found. For example, if txtAmount is absent, the first six lookups succeed and the
        // exception names the txtAmount resource.
        missingId: {
            id = R.id.btnAccept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.payerImage;
            AppCompatImageView payerImage = ViewBindings.findChildViewById(rootView, id);
            if (payerImage == null) {
                break missingId;
            }

            id = R.id.payerName;
            TextView payerName = ViewBindings.findChildViewById(rootView, id);
            if (payerName == null) {
                break missingId;
            }

            id = R.id.payerPhone;
            TextView payerPhone = ViewBindings.findChildViewById(rootView, id);
            if (payerPhone == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtPaymentReason;
            TextView txtPaymentReason = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentReason == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            return new ActivityPaymentRequestBinding((ConstraintLayout) rootView, btnAccept, btnCancel, clMain, payerImage, payerName, payerPhone, txtAmount, txtPaymentReason, txtTime);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
