/*
 * Gives typed access to the views of the dialog_verify_account layout: a LinearLayout root, two
 * buttons, a password field with its TextInputLayout, and a message text view. The inflate methods
 * create the tree and hand it to bind. bind resolves the five required children by id and either
 * returns a fully filled holder or throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.provider.R;

public final class DialogVerifyAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnDisable;

    @NonNull
    public final MaterialButton btnEnable;

    @NonNull
    public final EditText etCurrentPassword;

    @NonNull
    public final TextInputLayout tilCurrentPassword;

    @NonNull
    public final TextView tvDialogMessageEnable;

    public DialogVerifyAccountBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnDisable, @NonNull MaterialButton btnEnable,
            @NonNull EditText etCurrentPassword, @NonNull TextInputLayout tilCurrentPassword,
            @NonNull TextView tvDialogMessageEnable) {
        this.rootView = rootView;
        this.btnDisable = btnDisable;
        this.btnEnable = btnEnable;
        this.etCurrentPassword = etCurrentPassword;
        this.tilCurrentPassword = tilCurrentPassword;
        this.tvDialogMessageEnable = tvDialogMessageEnable;
    }

    /**
     * Returns the root typed as LinearLayout, the same object bind cast it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the root is
        // neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verify_account, parent, false);
        // The root is attached by hand after inflating with attachToRoot false, so parent must be
        // non-null in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order follows the fields: btnDisable, btnEnable, etCurrentPassword,
     * tilCurrentPassword, tvDialogMessageEnable. If etCurrentPassword is absent, id still holds
     * its value at the break, and the later two are never looked up.
     */
    @NonNull
    public static DialogVerifyAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnDisable;
            MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
            if (btnDisable == null) {
                break missingId;
            }

            id = R.id.btnEnable;
            MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
            if (btnEnable == null) {
                break missingId;
            }

            id = R.id.etCurrentPassword;
            EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentPassword == null) {
                break missingId;
            }

            id = R.id.tilCurrentPassword;
            TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilCurrentPassword == null) {
                break missingId;
            }

            id = R.id.tvDialogMessageEnable;
            TextView tvDialogMessageEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessageEnable == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a lookup, so any other root type throws
            // ClassCastException here.
            return new DialogVerifyAccountBinding((LinearLayout) rootView, btnDisable, btnEnable,
                    etCurrentPassword, tilCurrentPassword, tvDialogMessageEnable);
        }
        // The name lookup happens only on failure, so a successful bind never touches the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
