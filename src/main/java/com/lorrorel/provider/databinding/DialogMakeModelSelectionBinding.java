/*
 * Binds dialog_make_model_selection to typed references: a LinearLayout root with a title, a close
 * icon, a search EditText, a RecyclerView list and a validate button. inflate builds the tree and
 * passes its root to bind, which resolves the five children by ID in a fixed order and builds the
 * holder only when all are present. The fields are final and public, so callers read the views
 * directly and cannot swap them after bind.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class DialogMakeModelSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnValidate;

    @NonNull
    public final EditText etCountrySearch;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rcvCountryCode;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Takes the views as given and checks none of them. bind is the path that guarantees each one
     * exists.
     */
    public DialogMakeModelSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnValidate, @NonNull EditText etCountrySearch,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvCountryCode,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnValidate = btnValidate;
        this.etCountrySearch = etCountrySearch;
        this.ivClose = ivClose;
        this.rcvCountryCode = rcvCountryCode;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMakeModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached, with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMakeModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the LinearLayout root rather than the parent. If
        // attachToParent is true, the root is added by hand afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_make_model_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMakeModelSelectionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first missing child. The
        // checks run in the order btnValidate, etCountrySearch, ivClose, rcvCountryCode,
        // tvDialogTitle, and the first failure ends the search.
        missingId: {
            id = R.id.btnValidate;
            MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnValidate == null) {
                break missingId;
            }

            id = R.id.etCountrySearch;
            EditText etCountrySearch = ViewBindings.findChildViewById(rootView, id);
            if (etCountrySearch == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcvCountryCode;
            RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (rcvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. Another type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogMakeModelSelectionBinding((LinearLayout) rootView, btnValidate,
                    etCountrySearch, ivClose, rcvCountryCode, tvDialogTitle);
        }
        // The numeric ID is turned into a resource name such as package:id/etCountrySearch for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
