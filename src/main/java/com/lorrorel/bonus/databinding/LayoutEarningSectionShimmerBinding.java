/*
 * Holds direct references to the views of the earning-section shimmer layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up each required child by id and builds the holder; it can also be called on
 * a root that was inflated elsewhere. Once built, the object only exposes final fields and never
 * looks views up again.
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
 * Every field is final and set once in the constructor, so a holder stays tied to the view tree it
 * was bound to. Binding another tree needs a new holder from bind.
 */
public final class LayoutEarningSectionShimmerBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind casts the root itself into this field rather than
     * searching for a child, so the root must be a ConstraintLayout.
     */
    @NonNull public final ConstraintLayout clMain;

    @NonNull public final Guideline guidelineEnd;

    @NonNull public final Guideline guidelineStart;

    /**
     * This field and the four after it are typed as plain View, so any widget class found under
     * these ids binds without a cast failure. Only the two guidelines have their class checked.
     */
    @NonNull public final View ivSeeAll;

    @NonNull public final View llAchievementLevel;

    @NonNull public final View tvFirstCondition;

    @NonNull public final View tvMatchedConditions;

    @NonNull public final View tvSeeAllCondition;

    public LayoutEarningSectionShimmerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull View ivSeeAll,
            @NonNull View llAchievementLevel,
            @NonNull View tvFirstCondition,
            @NonNull View tvMatchedConditions,
            @NonNull View tvSeeAllCondition) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivSeeAll = ivSeeAll;
        this.llAchievementLevel = llAchievementLevel;
        this.tvFirstCondition = tvFirstCondition;
        this.tvMatchedConditions = tvMatchedConditions;
        this.tvSeeAllCondition = tvSeeAllCondition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEarningSectionShimmerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params. The returned root is detached and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEarningSectionShimmerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while leaving attachment to the next step. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_earning_section_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEarningSectionShimmerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // No lookup happens here. A root that is not a ConstraintLayout fails this cast with
            // ClassCastException before any child is checked.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            // Lookups run in this fixed order and stop at the first miss. If both ivSeeAll and
            // tvFirstCondition are absent, only ivSeeAll is reported.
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

            id = R.id.ivSeeAll;
            View ivSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeAll == null) {
                break missingId;
            }

            id = R.id.llAchievementLevel;
            View llAchievementLevel = ViewBindings.findChildViewById(rootView, id);
            if (llAchievementLevel == null) {
                break missingId;
            }

            id = R.id.tvFirstCondition;
            View tvFirstCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstCondition == null) {
                break missingId;
            }

            id = R.id.tvMatchedConditions;
            View tvMatchedConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchedConditions == null) {
                break missingId;
            }

            id = R.id.tvSeeAllCondition;
            View tvSeeAllCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllCondition == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null. The root object is passed
            // twice, once as rootView and once as clMain.
            return new LayoutEarningSectionShimmerBinding((ConstraintLayout) rootView, clMain,
                    guidelineEnd, guidelineStart, ivSeeAll, llAchievementLevel, tvFirstCondition,
                    tvMatchedConditions, tvSeeAllCondition);
        }
        // getResourceName returns the package-qualified form. A missing ivSeeAll therefore yields
        // a message ending in the package name followed by :id/ivSeeAll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
