/*
 * Binds the trip cancellation reason dialog under a ConstraintLayout root: a list of reasons, a
 * separate radio button for another reason, an edit field, a count label, a constraint Group, a
 * title and two buttons. bind is the single point where views are resolved, and both inflate
 * methods end there. It either returns a binding holding all eight views or throws naming the
 * first absent one.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds dialog_cancle_trip_reason.
 */
public final class DialogCancleTripReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final MaterialButton btnJoinUser;

    @NonNull
    public final EditText etOtherReason;

    /**
     * A ConstraintLayout Group applies visibility and elevation to the views it references, so
     * those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group gpOtherReason;

    @NonNull
    public final RadioButton rbReasonOther;

    @NonNull
    public final RecyclerView rcvReasons;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root and eight children with repeated types: two TextViews, and a Button slot that
     * also accepts a MaterialButton. Argument order must therefore match the fields exactly; bind
     * supplies them in declaration order.
     */
    public DialogCancleTripReasonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull MaterialButton btnJoinUser, @NonNull EditText etOtherReason, @NonNull Group gpOtherReason, @NonNull RadioButton rbReasonOther, @NonNull RecyclerView rcvReasons, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnJoinUser = btnJoinUser;
        this.etOtherReason = etOtherReason;
        this.gpOtherReason = gpOtherReason;
        this.rbReasonOther = rbReasonOther;
        this.rcvReasons = rcvReasons;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancleTripReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancleTripReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Resolving against parent matters when the caller later adds the root itself, because the
        // layout params read from the XML then fit that parent type. With attachToParent true and
        // a null parent, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_cancle_trip_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancleTripReasonBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which view is reported. If both etOtherReason and tvCount are
        // missing, the checks stop at etOtherReason, so only it appears in the exception message.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnJoinUser;
            MaterialButton btnJoinUser = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinUser == null) {
                break missingId;
            }

            id = R.id.etOtherReason;
            EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (etOtherReason == null) {
                break missingId;
            }

            id = R.id.gpOtherReason;
            Group gpOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (gpOtherReason == null) {
                break missingId;
            }

            id = R.id.rbReasonOther;
            RadioButton rbReasonOther = ViewBindings.findChildViewById(rootView, id);
            if (rbReasonOther == null) {
                break missingId;
            }

            id = R.id.rcvReasons;
            RecyclerView rcvReasons = ViewBindings.findChildViewById(rootView, id);
            if (rcvReasons == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast is checked only at runtime; a root of another ViewGroup type throws
            // ClassCastException after all lookups have succeeded.
            return new DialogCancleTripReasonBinding((ConstraintLayout) rootView, btnCancel, btnJoinUser, etOtherReason, gpOtherReason, rbReasonOther, rcvReasons, tvCount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
