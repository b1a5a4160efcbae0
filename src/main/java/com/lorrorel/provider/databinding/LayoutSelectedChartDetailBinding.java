/*
 * Binds the five child views of layout_selected_chart_detail, one ImageView and four TextViews, to
 * final fields under a ConstraintLayout root. Both inflate overloads finish in bind, which looks
 * up the ids in a fixed order and throws on the first one absent. Callers therefore either get
 * every field set or no binding at all.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutSelectedChartDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCompare;

    @NonNull
    public final TextView tvCompare;

    @NonNull
    public final TextView tvComparedTo;

    @NonNull
    public final TextView tvSelectedDate;

    @NonNull
    public final TextView tvSelectedDateAmount;

    public LayoutSelectedChartDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCompare,
                                            @NonNull TextView tvCompare, @NonNull TextView tvComparedTo,
                                            @NonNull TextView tvSelectedDate,
                                            @NonNull TextView tvSelectedDateAmount) {
        this.rootView = rootView;
        this.ivCompare = ivCompare;
        this.tvCompare = tvCompare;
        this.tvComparedTo = tvComparedTo;
        this.tvSelectedDate = tvSelectedDate;
        this.tvSelectedDateAmount = tvSelectedDateAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectedChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent, so no parent-specific layout params are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectedChartDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here while passing false lets the root receive layout params of the
        // parent's type. The root is then added by hand only when attachToParent is true, and in
        // that case a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.layout_selected_chart_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectedChartDetailBinding bind(@NonNull View rootView) {
        int id;
        // Control leaves this block either by returning the binding or by a break that keeps the
        // failing id. For example, if ivCompare and tvCompare were found but tvComparedTo is
        // missing, id is left set to R.id.tvComparedTo.
        missingId:
        {
            id = R.id.ivCompare;
            ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
            if (ivCompare == null) {
                break missingId;
            }

            id = R.id.tvCompare;
            TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
            if (tvCompare == null) {
                break missingId;
            }

            id = R.id.tvComparedTo;
            TextView tvComparedTo = ViewBindings.findChildViewById(rootView, id);
            if (tvComparedTo == null) {
                break missingId;
            }

            id = R.id.tvSelectedDate;
            TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDate == null) {
                break missingId;
            }

            id = R.id.tvSelectedDateAmount;
            TextView tvSelectedDateAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDateAmount == null) {
                break missingId;
            }

            // All five lookups succeeded at this point. The root is cast here, so a root other
            // than ConstraintLayout throws ClassCastException.
            return new LayoutSelectedChartDetailBinding((ConstraintLayout) rootView, ivCompare, tvCompare,
                    tvComparedTo, tvSelectedDate, tvSelectedDateAmount);
        }
        // Turns the id into its resource name, so the message shows the layout's id entry rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
