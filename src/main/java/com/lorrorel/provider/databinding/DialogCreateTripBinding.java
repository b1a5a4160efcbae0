/*
 * Binds the create-trip dialog, whose root holds a close control, a nested scroll container, a
 * slide-to-act control and an included optional-detail form. Inflation always ends in bind, which
 * checks the four children in order. For the included form it finds the include's root as a plain
 * View and hands it to that layout's own binding, so this binding exposes the form as a nested
 * binding object.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.provider.R;

/**
 * Binds dialog_create_trip.
 */
public final class DialogCreateTripBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding, not a view; the form's views are reached through this binding
     * object.
     */
    @NonNull
    public final LayoutSspOptionalFormDetailBinding ilOptionalDetail;

    @NonNull
    public final BackButtonView ivCloseTripDialog;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final SlideToActView svToChangeStatus;

    public DialogCreateTripBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutSspOptionalFormDetailBinding ilOptionalDetail, @NonNull BackButtonView ivCloseTripDialog, @NonNull NestedScrollView nestedScroll, @NonNull SlideToActView svToChangeStatus) {
        this.rootView = rootView;
        this.ilOptionalDetail = ilOptionalDetail;
        this.ivCloseTripDialog = ivCloseTripDialog;
        this.nestedScroll = nestedScroll;
        this.svToChangeStatus = svToChangeStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw NullPointerException, so that
        // combination needs a parent.
        View root = inflater.inflate(R.layout.dialog_create_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateTripBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ilOptionalDetail;
            // Looked up as View because an include tag's id lands on the included layout's root,
            // whose type this class does not fix.
            View binding_ilOptionalDetail = ViewBindings.findChildViewById(rootView, id);
            if (binding_ilOptionalDetail == null) {
                break missingId;
            }
            // Runs the nested bind immediately, so its own lookups happen before ivCloseTripDialog
            // is checked; whatever it throws propagates out of this method unchanged.
            LayoutSspOptionalFormDetailBinding ilOptionalDetail = LayoutSspOptionalFormDetailBinding.bind(binding_ilOptionalDetail);

            id = R.id.ivCloseTripDialog;
            BackButtonView ivCloseTripDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTripDialog == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.svToChangeStatus;
            SlideToActView svToChangeStatus = ViewBindings.findChildViewById(rootView, id);
            if (svToChangeStatus == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the root type of dialog_create_trip; any other
            // root type throws ClassCastException here.
            return new DialogCreateTripBinding((ConstraintLayout) rootView, ilOptionalDetail, ivCloseTripDialog, nestedScroll, svToChangeStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
