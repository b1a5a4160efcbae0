/*
 * Holds a ConstraintLayout root and the single ShimmerFrameLayout under it with id clShimmer.
 * inflate() inflates layout_vehicle_detail_shimmer and then calls bind(), and bind() either
 * constructs the object or throws an exception that names the missing id.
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
 * Binds layout_vehicle_detail_shimmer.
 */
public final class LayoutVehicleDetailShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout clShimmer;

    public LayoutVehicleDetailShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout clShimmer) {
        this.rootView = rootView;
        this.clShimmer = clShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVehicleDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: null parent and no attach, so the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVehicleDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to build LayoutParams; when attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_vehicle_detail_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVehicleDetailShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup, so any break leaves id at R.id.clShimmer.
        missingId: {
            id = R.id.clShimmer;
            ShimmerFrameLayout clShimmer = ViewBindings.findChildViewById(rootView, id);
            if (clShimmer == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new LayoutVehicleDetailShimmerBinding((ConstraintLayout) rootView, clShimmer);
        }
        // Runs only after a break; the full resource name of clShimmer goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
