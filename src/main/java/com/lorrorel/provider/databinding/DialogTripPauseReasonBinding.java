/*
 * Gives typed access to the dialog_trip_pause_reason layout: two buttons, a text entry, a
 * ConstraintLayout Group, a radio button, a RecyclerView and two text views under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which checks
 * all eight children in a fixed order and returns a binding only if every one is present. The
 * binding only holds references; filling the RecyclerView, reacting to the buttons and showing or
 * hiding views is left to the code that uses it.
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

import com.lorrorel.provider.R;

/**
 * Binds dialog_trip_pause_reason.
 */
public final class DialogTripPauseReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final EditText etOtherReason;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing this
     * one can show or hide several views at once; which views those are is set in the layout.
     */
    @NonNull
    public final Group gpOtherReason;

    @NonNull
    public final RadioButton rbReasonOther;

    @NonNull
    public final RecyclerView rcvReasons;

    @NonNull
    public final TextView tvBackToBackTripNote;

    @NonNull
    public final TextView tvCount;

    /**
     * Assigns the nine references once; every field is final, so a binding never points at a
     * different view after construction.
     */
    public DialogTripPauseReasonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnStart, @NonNull EditText etOtherReason, @NonNull Group gpOtherReason, @NonNull RadioButton rbReasonOther, @NonNull RecyclerView rcvReasons, @NonNull TextView tvBackToBackTripNote, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnStart = btnStart;
        this.etOtherReason = etOtherReason;
        this.gpOtherReason = gpOtherReason;
        this.rbReasonOther = rbReasonOther;
        this.rcvReasons = rcvReasons;
        this.tvBackToBackTripNote = tvBackToBackTripNote;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTripPauseReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Suits callers with no container yet; the root comes back detached and the caller must
        // add it or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTripPauseReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException, so a parent is required whenever attaching is requested.
        View root = inflater.inflate(R.layout.dialog_trip_pause_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTripPauseReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.etOtherReason;
            EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (etOtherReason == null) {
                break missingId;
            }

            id = R.id.gpOtherReason;
            // findChildViewById is generic, so a view with this ID but a class other than Group
            // fails with ClassCastException at this assignment rather than returning null.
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

            id = R.id.tvBackToBackTripNote;
            TextView tvBackToBackTripNote = ViewBindings.findChildViewById(rootView, id);
            if (tvBackToBackTripNote == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException if the view passed in is not a ConstraintLayout.
            return new DialogTripPauseReasonBinding((ConstraintLayout) rootView, btnCancel, btnStart, etOtherReason, gpOtherReason, rbReasonOther, rcvReasons, tvBackToBackTripNote, tvCount);
        }
        // getResourceName gives the full form, such as com.lorrorel.provider:id/tvCount, so the
        // message names the first missing view by package, type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
