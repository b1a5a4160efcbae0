/*
 * Binds a two-button dialog layout with a label and a message inside a ConstraintLayout root. The
 * inflate overloads create the tree and delegate to bind. bind fetches the four children in a
 * fixed order and throws on the first one missing; callers then use the public fields directly.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds dialog_big_label.
 */
public final class DialogBigLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final TextView tvDialogLabel;

    @NonNull
    public final TextView tvDialogMessage;

    /**
     * btnNo comes before btnYes and both are MaterialButton, so swapping these arguments compiles
     * and silently exchanges which field refers to which button.
     */
    public DialogBigLabelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull TextView tvDialogLabel, @NonNull TextView tvDialogMessage) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvDialogLabel = tvDialogLabel;
        this.tvDialogMessage = tvDialogMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBigLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBigLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so inflate returns the layout's own root rather than
        // the parent; attaching happens separately when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_big_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBigLabelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs, and each missing view breaks out with id still
        // set to it. A layout lacking tvDialogLabel, for example, leaves id = R.id.tvDialogLabel,
        // and the two buttons already found are discarded.
        missingId: {
            id = R.id.btnNo;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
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

            return new DialogBigLabelBinding((ConstraintLayout) rootView, btnNo, btnYes, tvDialogLabel, tvDialogMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
