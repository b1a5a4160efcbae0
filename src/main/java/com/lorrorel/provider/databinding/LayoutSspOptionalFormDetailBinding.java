/*
 * Holds typed references to a ConstraintLayout root and sixteen views found under it, each in a
 * final field that only the constructor sets. Callers either call inflate(), which inflates the
 * layout and hands the new root to bind(), or call bind() directly on a root inflated elsewhere.
 * bind() looks up the ids one at a time in field order and builds the object only when every
 * lookup succeeds. The first id that finds nothing ends the search and is named in the exception.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.PhoneView;
import com.lorrorel.provider.R;

/**
 * Binds layout_ssp_optional_form_detail.
 */
public final class LayoutSspOptionalFormDetailBinding implements ViewBinding {
    /**
     * The root passed to bind(), stored as-is and returned by getRoot(); every other field is a
     * view found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDestination;

    @NonNull
    public final View dv;

    @NonNull
    public final View dv2;

    @NonNull
    public final AppCompatImageView ivClearTextDestAddress;

    @NonNull
    public final AppCompatImageView ivDestinationSearch;

    @NonNull
    public final AppCompatImageView ivFareEstimate;

    @NonNull
    public final AppCompatImageView ivPickupSearch;

    @NonNull
    public final ConstraintLayout llFareEstimate;

    @NonNull
    public final PhoneView phoneView;

    @NonNull
    public final TextView tvDestinationAddress;

    @NonNull
    public final TextView tvDestinationAddress2;

    @NonNull
    public final TextView tvEnterPhoneLable;

    @NonNull
    public final TextView tvFareEst;

    @NonNull
    public final TextView tvFareLable;

    @NonNull
    public final TextView tvPickupAddress;

    @NonNull
    public final TextView tvPickupAddress2;

    /**
     * Stores its arguments without checking them; bind() is the path that confirms each view
     * exists before calling this.
     */
    public LayoutSspOptionalFormDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDestination, @NonNull View dv, @NonNull View dv2, @NonNull AppCompatImageView ivClearTextDestAddress, @NonNull AppCompatImageView ivDestinationSearch, @NonNull AppCompatImageView ivFareEstimate, @NonNull AppCompatImageView ivPickupSearch, @NonNull ConstraintLayout llFareEstimate, @NonNull PhoneView phoneView, @NonNull TextView tvDestinationAddress, @NonNull TextView tvDestinationAddress2, @NonNull TextView tvEnterPhoneLable, @NonNull TextView tvFareEst, @NonNull TextView tvFareLable, @NonNull TextView tvPickupAddress, @NonNull TextView tvPickupAddress2) {
        this.rootView = rootView;
        this.clDestination = clDestination;
        this.dv = dv;
        this.dv2 = dv2;
        this.ivClearTextDestAddress = ivClearTextDestAddress;
        this.ivDestinationSearch = ivDestinationSearch;
        this.ivFareEstimate = ivFareEstimate;
        this.ivPickupSearch = ivPickupSearch;
        this.llFareEstimate = llFareEstimate;
        this.phoneView = phoneView;
        this.tvDestinationAddress = tvDestinationAddress;
        this.tvDestinationAddress2 = tvDestinationAddress2;
        this.tvEnterPhoneLable = tvEnterPhoneLable;
        this.tvFareEst = tvFareEst;
        this.tvFareLable = tvFareLable;
        this.tvPickupAddress = tvPickupAddress;
        this.tvPickupAddress2 = tvPickupAddress2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSspOptionalFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no LayoutParams from a parent
        // container and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSspOptionalFormDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root; attaching
        // is always false here and is done by hand below. When attachToParent is true, parent must
        // be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_ssp_optional_form_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSspOptionalFormDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // Each failed lookup does break missingId, which jumps past the return to the exception
        // below; control reaches the constructor call only when all sixteen lookups succeed.
        missingId: {
            id = R.id.clDestination;
            // findChildViewById searches beneath rootView for the id and returns null when nothing
            // matches. Its generic result is assigned straight to the declared type, so a view of
            // another class under this id fails with ClassCastException rather than returning
            // null.
            ConstraintLayout clDestination = ViewBindings.findChildViewById(rootView, id);
            if (clDestination == null) {
                break missingId;
            }

            id = R.id.dv;
            // Declared as plain View, so a view of any class under this id is accepted.
            View dv = ViewBindings.findChildViewById(rootView, id);
            if (dv == null) {
                break missingId;
            }

            id = R.id.dv2;
            View dv2 = ViewBindings.findChildViewById(rootView, id);
            if (dv2 == null) {
                break missingId;
            }

            id = R.id.ivClearTextDestAddress;
            AppCompatImageView ivClearTextDestAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivClearTextDestAddress == null) {
                break missingId;
            }

            id = R.id.ivDestinationSearch;
            AppCompatImageView ivDestinationSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivDestinationSearch == null) {
                break missingId;
            }

            id = R.id.ivFareEstimate;
            AppCompatImageView ivFareEstimate = ViewBindings.findChildViewById(rootView, id);
            if (ivFareEstimate == null) {
                break missingId;
            }

            id = R.id.ivPickupSearch;
            AppCompatImageView ivPickupSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivPickupSearch == null) {
                break missingId;
            }

            id = R.id.llFareEstimate;
            ConstraintLayout llFareEstimate = ViewBindings.findChildViewById(rootView, id);
            if (llFareEstimate == null) {
                break missingId;
            }

            id = R.id.phoneView;
            PhoneView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            id = R.id.tvDestinationAddress;
            TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationAddress == null) {
                break missingId;
            }

            id = R.id.tvDestinationAddress2;
            TextView tvDestinationAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationAddress2 == null) {
                break missingId;
            }

            id = R.id.tvEnterPhoneLable;
            TextView tvEnterPhoneLable = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterPhoneLable == null) {
                break missingId;
            }

            id = R.id.tvFareEst;
            TextView tvFareEst = ViewBindings.findChildViewById(rootView, id);
            if (tvFareEst == null) {
                break missingId;
            }

            id = R.id.tvFareLable;
            TextView tvFareLable = ViewBindings.findChildViewById(rootView, id);
            if (tvFareLable == null) {
                break missingId;
            }

            id = R.id.tvPickupAddress;
            TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupAddress == null) {
                break missingId;
            }

            id = R.id.tvPickupAddress2;
            TextView tvPickupAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupAddress2 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here, so bind() on a root of another class
            // throws ClassCastException, but only after every child lookup has succeeded.
            return new LayoutSspOptionalFormDetailBinding((ConstraintLayout) rootView, clDestination, dv, dv2, ivClearTextDestAddress, ivDestinationSearch, ivFareEstimate, ivPickupSearch, llFareEstimate, phoneView, tvDestinationAddress, tvDestinationAddress2, tvEnterPhoneLable, tvFareEst, tvFareLable, tvPickupAddress, tvPickupAddress2);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for the message. For example, if tvFareEst is absent, the lookups from
        // clDestination through tvEnterPhoneLable succeed, id is left at R.id.tvFareEst, the
        // message names that entry, and tvFareLable onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind() and inflate() never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
