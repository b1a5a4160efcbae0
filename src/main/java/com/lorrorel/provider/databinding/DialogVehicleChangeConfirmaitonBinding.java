/*
 * Gives typed access to the dialog_vehicle_change_confirmaiton layout: a plain Button btnCancel, a
 * MaterialButton btnValidate and two text views, tvPlateNo and tvVehicleName, under a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind, which checks
 * the four children in order and returns a binding only when all are found, throwing with the
 * first missing ID otherwise.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds dialog_vehicle_change_confirmaiton.
 */
public final class DialogVehicleChangeConfirmaitonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as a plain Button while btnValidate is a MaterialButton; bind assigns each lookup
     * into these types, so the view classes in the layout must match them.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final MaterialButton btnValidate;

    @NonNull
    public final TextView tvPlateNo;

    @NonNull
    public final TextView tvVehicleName;

    public DialogVehicleChangeConfirmaitonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull MaterialButton btnValidate, @NonNull TextView tvPlateNo, @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnValidate = btnValidate;
        this.tvPlateNo = tvPlateNo;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleChangeConfirmaitonBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleChangeConfirmaitonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vehicle_change_confirmaiton, parent, false);
        // Only reached when attachToParent is true; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleChangeConfirmaitonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnValidate;
            MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnValidate == null) {
                break missingId;
            }

            id = R.id.tvPlateNo;
            TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNo == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            // All four lookups succeeded; the root is cast to ConstraintLayout, which throws
            // ClassCastException for any other root type.
            return new DialogVehicleChangeConfirmaitonBinding((ConstraintLayout) rootView, btnCancel, btnValidate, tvPlateNo, tvVehicleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name, such as
        // com.lorrorel.provider:id/btnValidate, of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
