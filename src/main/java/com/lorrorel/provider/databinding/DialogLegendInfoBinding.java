/*
 * Binds dialog_legend_info to typed references: a ConstraintLayout root holding a title divider, a
 * close icon, four image views with matching text views, a note and a title. inflate builds the
 * tree and passes its root to bind, which resolves all twelve children by ID in a fixed order and
 * stops at the first one that is absent. The fields are public, final and set once in the
 * constructor, so a binding never changes after bind returns it.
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

import com.lorrorel.provider.R;

public final class DialogLegendInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dvTitle;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivGoodPerformance;

    @NonNull
    public final AppCompatImageView ivPauseDays;

    @NonNull
    public final AppCompatImageView ivPerformanceUnavailable;

    @NonNull
    public final AppCompatImageView ivPoorPerformance;

    @NonNull
    public final TextView tvGoodPerformance;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPauseDays;

    @NonNull
    public final TextView tvPerformanceUnavailable;

    @NonNull
    public final TextView tvPoorPerformance;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views that were already found and checks none of them. Code that calls this directly,
     * rather than through bind, must pass the right non-null children itself.
     */
    public DialogLegendInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View dvTitle,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivGoodPerformance,
            @NonNull AppCompatImageView ivPauseDays,
            @NonNull AppCompatImageView ivPerformanceUnavailable,
            @NonNull AppCompatImageView ivPoorPerformance, @NonNull TextView tvGoodPerformance,
            @NonNull TextView tvNote, @NonNull TextView tvPauseDays,
            @NonNull TextView tvPerformanceUnavailable, @NonNull TextView tvPoorPerformance,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dvTitle = dvTitle;
        this.ivClose = ivClose;
        this.ivGoodPerformance = ivGoodPerformance;
        this.ivPauseDays = ivPauseDays;
        this.ivPerformanceUnavailable = ivPerformanceUnavailable;
        this.ivPoorPerformance = ivPoorPerformance;
        this.tvGoodPerformance = tvGoodPerformance;
        this.tvNote = tvNote;
        this.tvPauseDays = tvPauseDays;
        this.tvPerformanceUnavailable = tvPerformanceUnavailable;
        this.tvPoorPerformance = tvPoorPerformance;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attach, so the root is returned detached and gets no layout
     * params from a parent.
     */
    @NonNull
    public static DialogLegendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLegendInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the layout's own root, not the parent,
        // which bind requires. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.dialog_legend_info, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true only works with a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLegendInfoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every lookup stores its ID in id first, so breaking out leaves id on the
        // view that was missing. When all twelve are present, the return inside the block runs and
        // the code after it is never reached.
        missingId: {
            id = R.id.dvTitle;
            View dvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dvTitle == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGoodPerformance;
            AppCompatImageView ivGoodPerformance = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodPerformance == null) {
                break missingId;
            }

            id = R.id.ivPauseDays;
            AppCompatImageView ivPauseDays = ViewBindings.findChildViewById(rootView, id);
            if (ivPauseDays == null) {
                break missingId;
            }

            id = R.id.ivPerformanceUnavailable;
            AppCompatImageView ivPerformanceUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (ivPerformanceUnavailable == null) {
                break missingId;
            }

            id = R.id.ivPoorPerformance;
            AppCompatImageView ivPoorPerformance = ViewBindings.findChildViewById(rootView, id);
            if (ivPoorPerformance == null) {
                break missingId;
            }

            id = R.id.tvGoodPerformance;
            TextView tvGoodPerformance = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodPerformance == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvPauseDays;
            TextView tvPauseDays = ViewBindings.findChildViewById(rootView, id);
            if (tvPauseDays == null) {
                break missingId;
            }

            id = R.id.tvPerformanceUnavailable;
            TextView tvPerformanceUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (tvPerformanceUnavailable == null) {
                break missingId;
            }

            id = R.id.tvPoorPerformance;
            TextView tvPoorPerformance = ViewBindings.findChildViewById(rootView, id);
            if (tvPoorPerformance == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Any other type
            // throws ClassCastException here, after all children were found.
            return new DialogLegendInfoBinding((ConstraintLayout) rootView, dvTitle, ivClose,
                    ivGoodPerformance, ivPauseDays, ivPerformanceUnavailable, ivPoorPerformance,
                    tvGoodPerformance, tvNote, tvPauseDays, tvPerformanceUnavailable,
                    tvPoorPerformance, tvTitle);
        }
        // Turns the numeric ID into its resource name, so a missing tvNote gives a message ending
        // in a name of the form package:id/tvNote.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
