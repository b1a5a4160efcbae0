/*
 * Binds the objectives-section shimmer layout. bind resolves eight required children under the
 * root and wraps them with the root in a holder of final fields, and the inflate overloads feed a
 * freshly inflated root into bind. Every child except the two guidelines is typed as plain View,
 * so for those only presence is checked, not widget class.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

/**
 * Shares the id names ivInfo, llObjectiveLevel, tvDescription and tvKpiType with
 * LayoutObjectivesSectionBinding, but holds them as View. Code that needs TextView or image
 * methods on them must cast.
 */
public final class LayoutObjectivesSectionShimmerBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Guideline guidelineEnd;

    @NonNull public final Guideline guidelineStart;

    @NonNull public final View ivInfo;

    @NonNull public final View llObjectiveLevel;

    @NonNull public final View tvDescription;

    @NonNull public final View tvKpiType;

    @NonNull public final View tvSubDescription;

    @NonNull public final View tvSubDescription2;

    public LayoutObjectivesSectionShimmerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull View ivInfo,
            @NonNull View llObjectiveLevel,
            @NonNull View tvDescription,
            @NonNull View tvKpiType,
            @NonNull View tvSubDescription,
            @NonNull View tvSubDescription2) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivInfo = ivInfo;
        this.llObjectiveLevel = llObjectiveLevel;
        this.tvDescription = tvDescription;
        this.tvKpiType = tvKpiType;
        this.tvSubDescription = tvSubDescription;
        this.tvSubDescription2 = tvSubDescription2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutObjectivesSectionShimmerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent. The caller gets a detached root and must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutObjectivesSectionShimmerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives parent only for layout params. If attachToParent is true, parent
        // must be non-null because the next line calls addView on it.
        View root = inflater.inflate(R.layout.layout_objectives_section_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutObjectivesSectionShimmerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // The guidelines are looked up first and cast to Guideline. A different class under
            // these ids throws ClassCastException before any other child is checked.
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

            // From here on the declared type is View, so any widget found under the id is
            // accepted.
            id = R.id.ivInfo;
            View ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.llObjectiveLevel;
            View llObjectiveLevel = ViewBindings.findChildViewById(rootView, id);
            if (llObjectiveLevel == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            View tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvKpiType;
            View tvKpiType = ViewBindings.findChildViewById(rootView, id);
            if (tvKpiType == null) {
                break missingId;
            }

            id = R.id.tvSubDescription;
            View tvSubDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDescription == null) {
                break missingId;
            }

            // This is the last check. A layout missing only this id still performs seven
            // successful lookups before failing.
            id = R.id.tvSubDescription2;
            View tvSubDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDescription2 == null) {
                break missingId;
            }

            // The root cast happens only after all eight lookups succeed. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, not the missing-view
            // error.
            return new LayoutObjectivesSectionShimmerBinding((ConstraintLayout) rootView,
                    guidelineEnd, guidelineStart, ivInfo, llObjectiveLevel, tvDescription, tvKpiType,
                    tvSubDescription, tvSubDescription2);
        }
        // Resolves the first missing id to its package-qualified name for the exception message,
        // for example one ending in :id/tvSubDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
