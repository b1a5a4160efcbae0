/*
 * Binds the views of the layout_min_activity_payment_section layout to typed, non-null fields, so
 * callers can reach them without their own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up every required child by id and then either builds the binding or throws.
 * The binding holds only the final view references set once in the constructor.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

/**
 * In normal use, instances come from bind. The constructor is public but checks nothing itself, so
 * views passed from another hierarchy would give a binding whose fields do not match this layout.
 */
public final class LayoutMinActivityPaymentSectionBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the root view to ConstraintLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chip chipFilter;

    /**
     * This is the same object as rootView. bind does not look it up by id but reuses the cast
     * root, so any change made through this field shows through rootView as well.
     */
    @NonNull
    public final ConstraintLayout clPaymentSection;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final Group gpPaymentInfo;

    @NonNull
    public final Group gpPaymentSectionInfo;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivFlagInCard;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final LinearLayout llObjectiveLevel;

    @NonNull
    public final ShimmerFrameLayout llShimmer;

    @NonNull
    public final RoundCornerProgressBar pbCurrent;

    @NonNull
    public final TextView tvCurrentAchievement;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOf;

    @NonNull
    public final TextView tvTital;

    @NonNull
    public final TextView tvTotalAchievement;

    public LayoutMinActivityPaymentSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipFilter,
                                                  @NonNull ConstraintLayout clPaymentSection,
                                                  @NonNull EmptyLayout emptyView, @NonNull Group gpPaymentInfo,
                                                  @NonNull Group gpPaymentSectionInfo,
                                                  @NonNull Guideline guidelineEnd,
                                                  @NonNull Guideline guidelineStart,
                                                  @NonNull AppCompatImageView ivFlagInCard,
                                                  @NonNull AppCompatImageView ivInfo,
                                                  @NonNull LinearLayout llObjectiveLevel,
                                                  @NonNull ShimmerFrameLayout llShimmer,
                                                  @NonNull RoundCornerProgressBar pbCurrent,
                                                  @NonNull TextView tvCurrentAchievement, @NonNull TextView tvDate,
                                                  @NonNull TextView tvOf, @NonNull TextView tvTital,
                                                  @NonNull TextView tvTotalAchievement) {
        this.rootView = rootView;
        this.chipFilter = chipFilter;
        this.clPaymentSection = clPaymentSection;
        this.emptyView = emptyView;
        this.gpPaymentInfo = gpPaymentInfo;
        this.gpPaymentSectionInfo = gpPaymentSectionInfo;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivFlagInCard = ivFlagInCard;
        this.ivInfo = ivInfo;
        this.llObjectiveLevel = llObjectiveLevel;
        this.llShimmer = llShimmer;
        this.pbCurrent = pbCurrent;
        this.tvCurrentAchievement = tvCurrentAchievement;
        this.tvDate = tvDate;
        this.tvOf = tvOf;
        this.tvTital = tvTital;
        this.tvTotalAchievement = tvTotalAchievement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static LayoutMinActivityPaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls
     * parent.addView directly and a null parent then throws NullPointerException.
     */
    @NonNull
    public static LayoutMinActivityPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
        // parent's type from the root's XML attributes. The add is deferred and happens below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_min_activity_payment_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Required children are looked up in a fixed order, and the first one missing ends the search.
     * The binding is built only when every lookup has found a view.
     */
    @NonNull
    public static LayoutMinActivityPaymentSectionBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id still holding the id of the view that was just not
        // found. For example, if chipFilter is found but emptyView is not, id equals
        // R.id.emptyView when control reaches the code after the block.
        missingId:
        {
            id = R.id.chipFilter;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when no view with that id exists there.
            Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipFilter == null) {
                break missingId;
            }

            // The section container is the root view itself, so it is taken by a cast rather than
            // a lookup and cannot be missing at this point.
            ConstraintLayout clPaymentSection = (ConstraintLayout) rootView;

            id = R.id.emptyView;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.gpPaymentInfo;
            Group gpPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (gpPaymentInfo == null) {
                break missingId;
            }

            id = R.id.gpPaymentSectionInfo;
            Group gpPaymentSectionInfo = ViewBindings.findChildViewById(rootView, id);
            if (gpPaymentSectionInfo == null) {
                break missingId;
            }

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
            AppCompatImageView ivFlagInCard = ViewBindings.findChildViewById(rootView, id);
            if (ivFlagInCard == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.llObjectiveLevel;
            LinearLayout llObjectiveLevel = ViewBindings.findChildViewById(rootView, id);
            if (llObjectiveLevel == null) {
                break missingId;
            }

            id = R.id.llShimmer;
            ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }

            id = R.id.pbCurrent;
            RoundCornerProgressBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
            if (pbCurrent == null) {
                break missingId;
            }

            id = R.id.tvCurrentAchievement;
            TextView tvCurrentAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAchievement == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvOf;
            TextView tvOf = ViewBindings.findChildViewById(rootView, id);
            if (tvOf == null) {
                break missingId;
            }

            id = R.id.tvTital;
            TextView tvTital = ViewBindings.findChildViewById(rootView, id);
            if (tvTital == null) {
                break missingId;
            }

            id = R.id.tvTotalAchievement;
            TextView tvTotalAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAchievement == null) {
                break missingId;
            }

            return new LayoutMinActivityPaymentSectionBinding((ConstraintLayout) rootView, chipFilter,
                    clPaymentSection, emptyView, gpPaymentInfo, gpPaymentSectionInfo, guidelineEnd, guidelineStart,
                    ivFlagInCard, ivInfo, llObjectiveLevel, llShimmer, pbCurrent, tvCurrentAchievement, tvDate, tvOf,
                    tvTital, tvTotalAchievement);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the missing view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception instead of a partly built binding, so no field can ever be
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
