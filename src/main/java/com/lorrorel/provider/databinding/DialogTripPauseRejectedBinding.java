/*
 * Gives typed access to the dialog_trip_pause_rejected layout, whose only required child is a
 * MaterialButton under a ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind, which finds that button by ID or, when it is absent, throws an exception naming the ID.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Binds dialog_trip_pause_rejected.
 */
public final class DialogTripPauseRejectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    public DialogTripPauseRejectedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTripPauseRejectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTripPauseRejectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only contributes layout params here; the explicit addView below
        // decides attachment and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_trip_pause_rejected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTripPauseRejectedBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, id can only hold btnClose's ID when the block is left
        // early.
        missingId: {
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException for any root that is not a
            // ConstraintLayout.
            return new DialogTripPauseRejectedBinding((ConstraintLayout) rootView, btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
