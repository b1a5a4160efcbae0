/*
 * Holds typed references to a ConstraintLayout root and fifteen items found under it. Thirteen are
 * views, and two are nested LayoutAddressViewWithPinShimmerBinding objects built from the views
 * under sllDestinationAddress and sllPickupAddress. inflate() inflates the layout and passes the
 * root to bind(); bind() may also be called on a root inflated elsewhere. bind() looks up ids in
 * field order, hands the two nested ones to that class's bind(), and constructs the object only
 * when everything is found; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

/**
 * Binds layout_trip_detail_shimmer.
 */
public final class LayoutTripDetailShimmerBinding implements ViewBinding {
    /**
     * The root passed to bind(), stored unchanged and returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout sclTripDetail;

    @NonNull
    public final View sdv;

    @NonNull
    public final Group sgpDistance;

    @NonNull
    public final ShimmerFrameLayout shimmerDetail;

    @NonNull
    public final AppCompatImageView sivTypeImage;

    /**
     * Not a view but a second binding. Its root is the view found for R.id.sllDestinationAddress,
     * and the views inside that root are reached through this object.
     */
    @NonNull
    public final LayoutAddressViewWithPinShimmerBinding sllDestinationAddress;

    @NonNull
    public final LayoutAddressViewWithPinShimmerBinding sllPickupAddress;

    @NonNull
    public final LinearLayout sllTripType;

    @NonNull
    public final LinearLayout sllUserRating;

    @NonNull
    public final LinearLayout sllVehicleDetails;

    @NonNull
    public final TextView stvDistanceLabel;

    @NonNull
    public final TextView stvTimeLeftAcceptRequest;

    @NonNull
    public final TextView stvTripType;

    @NonNull
    public final TextView stvTripTypeNote;

    @NonNull
    public final TextView stvType;

    /**
     * Stores its arguments without checks; bind() confirms the views and nested bindings exist
     * before calling this.
     */
    public LayoutTripDetailShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sclTripDetail, @NonNull View sdv, @NonNull Group sgpDistance, @NonNull ShimmerFrameLayout shimmerDetail, @NonNull AppCompatImageView sivTypeImage, @NonNull LayoutAddressViewWithPinShimmerBinding sllDestinationAddress, @NonNull LayoutAddressViewWithPinShimmerBinding sllPickupAddress, @NonNull LinearLayout sllTripType, @NonNull LinearLayout sllUserRating, @NonNull LinearLayout sllVehicleDetails, @NonNull TextView stvDistanceLabel, @NonNull TextView stvTimeLeftAcceptRequest, @NonNull TextView stvTripType, @NonNull TextView stvTripTypeNote, @NonNull TextView stvType) {
        this.rootView = rootView;
        this.sclTripDetail = sclTripDetail;
        this.sdv = sdv;
        this.sgpDistance = sgpDistance;
        this.shimmerDetail = shimmerDetail;
        this.sivTypeImage = sivTypeImage;
        this.sllDestinationAddress = sllDestinationAddress;
        this.sllPickupAddress = sllPickupAddress;
        this.sllTripType = sllTripType;
        this.sllUserRating = sllUserRating;
        this.sllVehicleDetails = sllVehicleDetails;
        this.stvDistanceLabel = stvDistanceLabel;
        this.stvTimeLeftAcceptRequest = stvTimeLeftAcceptRequest;
        this.stvTripType = stvTripType;
        this.stvTripTypeNote = stvTripTypeNote;
        this.stvType = stvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTripDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached, without LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTripDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build LayoutParams; attaching is done by hand below.
        // It must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_trip_detail_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTripDetailShimmerBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw after it can read the id whose lookup
        // failed.
        int id;
        // A null lookup breaks out to the exception below; the return runs only if all fifteen
        // items are found.
        missingId: {
            id = R.id.sclTripDetail;
            ConstraintLayout sclTripDetail = ViewBindings.findChildViewById(rootView, id);
            if (sclTripDetail == null) {
                break missingId;
            }

            id = R.id.sdv;
            View sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.sgpDistance;
            // Declared as Group, so the view under this id must be a Group or a subclass, or the
            // implicit cast of findChildViewById's generic result throws ClassCastException.
            Group sgpDistance = ViewBindings.findChildViewById(rootView, id);
            if (sgpDistance == null) {
                break missingId;
            }

            id = R.id.shimmerDetail;
            ShimmerFrameLayout shimmerDetail = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDetail == null) {
                break missingId;
            }

            id = R.id.sivTypeImage;
            AppCompatImageView sivTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (sivTypeImage == null) {
                break missingId;
            }

            id = R.id.sllDestinationAddress;
            // Held as a plain View because it is only a root to hand on. The null check covers
            // this container alone, and what lies inside it is left to
            // LayoutAddressViewWithPinShimmerBinding.bind on the next lines. An exception from
            // that call leaves this method unchanged, since no try surrounds it.
            View binding_sllDestinationAddress = ViewBindings.findChildViewById(rootView, id);
            if (binding_sllDestinationAddress == null) {
                break missingId;
            }
            // The nested binding is built before sllPickupAddress is looked up, so a failure
            // inside it ends this method before any later lookup runs.
            LayoutAddressViewWithPinShimmerBinding sllDestinationAddress = LayoutAddressViewWithPinShimmerBinding.bind(binding_sllDestinationAddress);

            id = R.id.sllPickupAddress;
            // The same two steps as for sllDestinationAddress: a null check on the container, then
            // a nested bind() with it as the root.
            View binding_sllPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (binding_sllPickupAddress == null) {
                break missingId;
            }
            LayoutAddressViewWithPinShimmerBinding sllPickupAddress = LayoutAddressViewWithPinShimmerBinding.bind(binding_sllPickupAddress);

            id = R.id.sllTripType;
            LinearLayout sllTripType = ViewBindings.findChildViewById(rootView, id);
            if (sllTripType == null) {
                break missingId;
            }

            id = R.id.sllUserRating;
            LinearLayout sllUserRating = ViewBindings.findChildViewById(rootView, id);
            if (sllUserRating == null) {
                break missingId;
            }

            id = R.id.sllVehicleDetails;
            LinearLayout sllVehicleDetails = ViewBindings.findChildViewById(rootView, id);
            if (sllVehicleDetails == null) {
                break missingId;
            }

            id = R.id.stvDistanceLabel;
            TextView stvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (stvDistanceLabel == null) {
                break missingId;
            }

            id = R.id.stvTimeLeftAcceptRequest;
            TextView stvTimeLeftAcceptRequest = ViewBindings.findChildViewById(rootView, id);
            if (stvTimeLeftAcceptRequest == null) {
                break missingId;
            }

            id = R.id.stvTripType;
            TextView stvTripType = ViewBindings.findChildViewById(rootView, id);
            if (stvTripType == null) {
                break missingId;
            }

            id = R.id.stvTripTypeNote;
            TextView stvTripTypeNote = ViewBindings.findChildViewById(rootView, id);
            if (stvTripTypeNote == null) {
                break missingId;
            }

            id = R.id.stvType;
            TextView stvType = ViewBindings.findChildViewById(rootView, id);
            if (stvType == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise, after every lookup has already passed.
            return new LayoutTripDetailShimmerBinding((ConstraintLayout) rootView, sclTripDetail, sdv, sgpDistance, shimmerDetail, sivTypeImage, sllDestinationAddress, sllPickupAddress, sllTripType, sllUserRating, sllVehicleDetails, stvDistanceLabel, stvTimeLeftAcceptRequest, stvTripType, stvTripTypeNote, stvType);
        }
        // Only reached via a break. For example, if stvTripType is absent, the lookups from
        // sclTripDetail through stvTimeLeftAcceptRequest succeed, including both nested binds, id
        // stays at R.id.stvTripType, and getResourceName turns it into the full name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that resource name; no binding is returned on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
