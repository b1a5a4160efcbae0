/*
 * Collects the trip history screen's views inside a ConstraintLayout root: a filter chip, a
 * refreshable list, a loading placeholder, and separate empty, empty-filter and error layouts.
 * Inflation always funnels into bind, which looks the eight children up one by one and builds the
 * binding only when all are present. Fields are final, so each keeps the view it was bound to.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.provider.R;

/**
 * Binds activity_trip_history.
 */
public final class ActivityTripHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chip chipFilter;

    @NonNull
    public final EmptyLayout layoutEmpty;

    /**
     * Shares its type with layoutError, so the compiler cannot catch these two being swapped in
     * the constructor; bind passes them in layoutEmptyFilter-then-layoutError order.
     */
    @NonNull
    public final RetryErrorLayout layoutEmptyFilter;

    @NonNull
    public final RetryErrorLayout layoutError;

    @NonNull
    public final RecyclerView rcvHistory;

    @NonNull
    public final LinearLayout shimmerLoading;

    @NonNull
    public final SwipeRefreshLayout swpRefresh;

    @NonNull
    public final Toolbar toolbar;

    public ActivityTripHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipFilter, @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutEmptyFilter, @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvHistory, @NonNull LinearLayout shimmerLoading, @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.chipFilter = chipFilter;
        this.layoutEmpty = layoutEmpty;
        this.layoutEmptyFilter = layoutEmptyFilter;
        this.layoutError = layoutError;
        this.rcvHistory = rcvHistory;
        this.shimmerLoading = shimmerLoading;
        this.swpRefresh = swpRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params. The third argument stays false, so the view
        // is added once, below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first gap, and id is reassigned before each
        // one. If rcvHistory is missing, for example, the chip, both empty layouts and layoutError
        // are found first, and the exception then names rcvHistory rather than any later view.
        missingId: {
            id = R.id.chipFilter;
            Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipFilter == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutEmptyFilter;
            RetryErrorLayout layoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyFilter == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.rcvHistory;
            RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvHistory == null) {
                break missingId;
            }

            id = R.id.shimmerLoading;
            LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLoading == null) {
                break missingId;
            }

            id = R.id.swpRefresh;
            SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swpRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, even when all eight children were found.
            return new ActivityTripHistoryBinding((ConstraintLayout) rootView, chipFilter, layoutEmpty, layoutEmptyFilter, layoutError, rcvHistory, shimmerLoading, swpRefresh, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
