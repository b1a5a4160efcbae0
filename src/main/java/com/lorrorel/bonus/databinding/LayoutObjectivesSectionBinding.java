/*
 * Binds the objectives-section layout to typed fields. The inflate overloads create the view tree
 * and hand its root to bind, which resolves twelve required children by id and passes them with
 * the root into the constructor. Text, image and container views are exposed with their concrete
 * widget classes, so callers can set text or images without casting. A layout missing any of these
 * ids, or whose root is not a ConstraintLayout, cannot be bound.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

/**
 * Unlike LayoutEarningSectionShimmerBinding, no child field aliases the root here. rootView is the
 * only reference to the root ConstraintLayout.
 */
public final class LayoutObjectivesSectionBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Guideline guidelineEnd;

    @NonNull public final Guideline guidelineStart;

    @NonNull public final AppCompatImageView ivFlagInCard;

    @NonNull public final AppCompatImageView ivInfo;

    @NonNull public final AppCompatImageView ivKpiType;

    /**
     * This is declared as LinearLayoutCompat, while llObjectiveLevel is a plain LinearLayout. Each
     * declared type must match, or be a supertype of, the class the layout creates under that id.
     */
    @NonNull public final LinearLayoutCompat llKpiType;

    @NonNull public final LinearLayout llObjectiveLevel;

    @NonNull public final TextView tvCurrentAchivement;

    @NonNull public final TextView tvDescription;

    @NonNull public final TextView tvKpiType;

    @NonNull public final TextView tvOf;

    @NonNull public final TextView tvTotalAchivement;

    public LayoutObjectivesSectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView ivFlagInCard,
            @NonNull AppCompatImageView ivInfo,
            @NonNull AppCompatImageView ivKpiType,
            @NonNull LinearLayoutCompat llKpiType,
            @NonNull LinearLayout llObjectiveLevel,
            @NonNull TextView tvCurrentAchivement,
            @NonNull TextView tvDescription,
            @NonNull TextView tvKpiType,
            @NonNull TextView tvOf,
            @NonNull TextView tvTotalAchivement) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivFlagInCard = ivFlagInCard;
        this.ivInfo = ivInfo;
        this.ivKpiType = ivKpiType;
        this.llKpiType = llKpiType;
        this.llObjectiveLevel = llObjectiveLevel;
        this.tvCurrentAchivement = tvCurrentAchivement;
        this.tvDescription = tvDescription;
        this.tvKpiType = tvKpiType;
        this.tvOf = tvOf;
        this.tvTotalAchivement = tvTotalAchivement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutObjectivesSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no container. The result is detached and gets no
        // parent-derived layout params from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutObjectivesSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but not attached by the inflater. Attachment happens
        // only in the next step, and a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_objectives_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so every holder, however it was created, passes the same
        // required-view checks.
        return bind(root);
    }

    @NonNull
    public static LayoutObjectivesSectionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Checks proceed top to bottom in the same order as the constructor's parameters. The
            // first null ends the block, so with ivInfo and tvOf both missing, the error names
            // ivInfo.
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivFlagInCard;
            // The assignment casts the found view to AppCompatImageView. A different widget under
            // this id throws ClassCastException here instead of taking the missing-view path.
            AppCompatImageView ivFlagInCard = ViewBindings.findChildViewById(rootView, id);
            if (ivFlagInCard == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivKpiType;
            AppCompatImageView ivKpiType = ViewBindings.findChildViewById(rootView, id);
            if (ivKpiType == null) {
                break missingId;
            }

            id = R.id.llKpiType;
            LinearLayoutCompat llKpiType = ViewBindings.findChildViewById(rootView, id);
            if (llKpiType == null) {
                break missingId;
            }

            id = R.id.llObjectiveLevel;
            LinearLayout llObjectiveLevel = ViewBindings.findChildViewById(rootView, id);
            if (llObjectiveLevel == null) {
                break missingId;
            }

            id = R.id.tvCurrentAchivement;
            TextView tvCurrentAchivement = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAchivement == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvKpiType;
            TextView tvKpiType = ViewBindings.findChildViewById(rootView, id);
            if (tvKpiType == null) {
                break missingId;
            }

            id = R.id.tvOf;
            TextView tvOf = ViewBindings.findChildViewById(rootView, id);
            if (tvOf == null) {
                break missingId;
            }

            id = R.id.tvTotalAchivement;
            TextView tvTotalAchivement = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAchivement == null) {
                break missingId;
            }

            // Only reached when all twelve lookups succeed. The cast of rootView comes after every
            // child was found, so a non-ConstraintLayout root fails here with ClassCastException
            // rather than earlier.
            return new LayoutObjectivesSectionBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, ivFlagInCard, ivInfo, ivKpiType, llKpiType, llObjectiveLevel,
                    tvCurrentAchivement, tvDescription, tvKpiType, tvOf, tvTotalAchivement);
        }
        // The message is built from the id of the first missing child. For example, a missing
        // tvKpiType gives "Missing required view with ID: " followed by a package-qualified name
        // ending in :id/tvKpiType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
