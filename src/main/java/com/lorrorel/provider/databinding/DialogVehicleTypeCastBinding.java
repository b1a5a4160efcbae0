/*
 * Gives typed access to the views of the dialog_vehicle_type_cast layout: a CardView root, two
 * buttons, a detail LinearLayout and six text views. Both inflate methods end in bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each required view by id in a
 * fixed order. It either builds the holder in one constructor call or throws, so no view lookup in
 * a returned instance came back null.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * All fields are final and set only in the constructor, so one instance stays tied to the single
 * view tree it was bound to.
 */
public final class DialogVehicleTypeCastBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton btnCastNo;

    @NonNull
    public final MaterialButton btnCastYes;

    @NonNull
    public final LinearLayout llTypeDetail;

    @NonNull
    public final TextView tvDialogLabel;

    @NonNull
    public final TextView tvDialogMessage;

    @NonNull
    public final TextView tvTypeBasePriceValue;

    @NonNull
    public final TextView tvTypeDistancePriceValue;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvTypeTimePriceValue;

    public DialogVehicleTypeCastBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCastNo,
            @NonNull MaterialButton btnCastYes, @NonNull LinearLayout llTypeDetail,
            @NonNull TextView tvDialogLabel, @NonNull TextView tvDialogMessage,
            @NonNull TextView tvTypeBasePriceValue, @NonNull TextView tvTypeDistancePriceValue,
            @NonNull TextView tvTypeName, @NonNull TextView tvTypeTimePriceValue) {
        this.rootView = rootView;
        this.btnCastNo = btnCastNo;
        this.btnCastYes = btnCastYes;
        this.llTypeDetail = llTypeDetail;
        this.tvDialogLabel = tvDialogLabel;
        this.tvDialogMessage = tvDialogMessage;
        this.tvTypeBasePriceValue = tvTypeBasePriceValue;
        this.tvTypeDistancePriceValue = tvTypeDistancePriceValue;
        this.tvTypeName = tvTypeName;
        this.tvTypeTimePriceValue = tvTypeTimePriceValue;
    }

    /**
     * Narrows the ViewBinding return type to CardView so callers get the root without casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleTypeCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleTypeCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // is done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_vehicle_type_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine child views in field order, setting id before each lookup so a break carries
     * the id that failed. Example: with btnCastYes and tvTypeName both absent, the block leaves at
     * btnCastYes and only that id is named.
     */
    @NonNull
    public static DialogVehicleTypeCastBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnCastNo;
            MaterialButton btnCastNo = ViewBindings.findChildViewById(rootView, id);
            if (btnCastNo == null) {
                break missingId;
            }

            id = R.id.btnCastYes;
            MaterialButton btnCastYes = ViewBindings.findChildViewById(rootView, id);
            if (btnCastYes == null) {
                break missingId;
            }

            id = R.id.llTypeDetail;
            LinearLayout llTypeDetail = ViewBindings.findChildViewById(rootView, id);
            if (llTypeDetail == null) {
                break missingId;
            }

            id = R.id.tvDialogLabel;
            TextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLabel == null) {
                break missingId;
            }

            id = R.id.tvDialogMessage;
            TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            id = R.id.tvTypeBasePriceValue;
            TextView tvTypeBasePriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeBasePriceValue == null) {
                break missingId;
            }

            id = R.id.tvTypeDistancePriceValue;
            TextView tvTypeDistancePriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeDistancePriceValue == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tvTypeTimePriceValue;
            TextView tvTypeTimePriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTimePriceValue == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root is cast rather than looked up,
            // so a root that is not a CardView fails with a ClassCastException instead of the
            // missing-view message.
            return new DialogVehicleTypeCastBinding((CardView) rootView, btnCastNo, btnCastYes,
                    llTypeDetail, tvDialogLabel, tvDialogMessage, tvTypeBasePriceValue,
                    tvTypeDistancePriceValue, tvTypeName, tvTypeTimePriceValue);
        }
        // getResourceName turns the numeric id into its full resource name, ending in id/ and the
        // entry, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
