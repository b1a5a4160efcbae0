/*
 * Holds a ConstraintLayout root and the one ShimmerFrameLayout found under it. inflate() inflates
 * layout_trip_history_detail_shimmer and passes the root to bind(), which looks up the single id
 * and either builds the object or throws, naming that id.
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

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

/**
 * Binds layout_trip_history_detail_shimmer.
 */
public final class LayoutTripHistoryDetailShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public LayoutTripHistoryDetailShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTripHistoryDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTripHistoryDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies LayoutParams; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_trip_history_detail_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTripHistoryDetailShimmerBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always reports R.id.shimmer.
        missingId: {
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutTripHistoryDetailShimmerBinding((ConstraintLayout) rootView, shimmer);
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
