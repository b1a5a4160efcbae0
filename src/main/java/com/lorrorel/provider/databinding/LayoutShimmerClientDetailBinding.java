/*
 * Binds the layout_shimmer_client_detail layout, rooted at a ConstraintLayout, to one field per
 * view so callers reach them without findViewById. inflate builds the layout and hands its root to
 * bind. bind looks up fifteen children by ID in declaration order and throws a
 * NullPointerException naming the first missing one. The svClUserDetails field is the root itself,
 * taken by a cast rather than a lookup, so it and rootView point to the same view.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutShimmerClientDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; the same object is also exposed as
   * svClUserDetails.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocationDetail;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dvAddressShimmer;

  /**
   * Typed as ImageView, unlike the three AppCompatImageView fields, so AppCompat-specific image
   * methods are not reachable through it without a cast.
   */
  @NonNull
  public final ImageView ivAddressPinShimmer;

  @NonNull
  public final AppCompatImageView ivCallShimmer;

  @NonNull
  public final AppCompatImageView ivChatShimmer;

  @NonNull
  public final AppCompatImageView ivUserImageShimmer;

  /**
   * Not a child: bind sets this to the root cast to ConstraintLayout, so changes made through it
   * act on the whole layout.
   */
  @NonNull
  public final ConstraintLayout svClUserDetails;

  @NonNull
  public final TextView tvAddressLabelShimmer;

  @NonNull
  public final TextView tvAddressShimmer;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvEstLabel;

  @NonNull
  public final TextView tvEstimateDistance;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvFareEstLabel;

  @NonNull
  public final TextView tvFareEstimate;

  @NonNull
  public final TextView tvNameShimmer;

  /**
   * Assigns the given views without checks; only bind ensures that none is null and that
   * svClUserDetails is the root.
   */
  public LayoutShimmerClientDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationDetail, @NonNull View dvAddressShimmer,
      @NonNull ImageView ivAddressPinShimmer, @NonNull AppCompatImageView ivCallShimmer,
      @NonNull AppCompatImageView ivChatShimmer, @NonNull AppCompatImageView ivUserImageShimmer,
      @NonNull ConstraintLayout svClUserDetails, @NonNull TextView tvAddressLabelShimmer,
      @NonNull TextView tvAddressShimmer, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvEstLabel, @NonNull TextView tvEstimateDistance,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvFareEstLabel,
      @NonNull TextView tvFareEstimate, @NonNull TextView tvNameShimmer) {
    this.rootView = rootView;
    this.clLocationDetail = clLocationDetail;
    this.dvAddressShimmer = dvAddressShimmer;
    this.ivAddressPinShimmer = ivAddressPinShimmer;
    this.ivCallShimmer = ivCallShimmer;
    this.ivChatShimmer = ivChatShimmer;
    this.ivUserImageShimmer = ivUserImageShimmer;
    this.svClUserDetails = svClUserDetails;
    this.tvAddressLabelShimmer = tvAddressLabelShimmer;
    this.tvAddressShimmer = tvAddressShimmer;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEstLabel = tvEstLabel;
    this.tvEstimateDistance = tvEstimateDistance;
    this.tvEstimateTime = tvEstimateTime;
    this.tvFareEstLabel = tvFareEstLabel;
    this.tvFareEstimate = tvFareEstimate;
    this.tvNameShimmer = tvNameShimmer;
  }

  /**
   * Narrows getRoot to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root, and attaching happens below. attachToParent
    // may therefore be true only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerClientDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress; a break jumps past the return to the code that reports it.
    missingId: {
      id = R.id.clLocationDetail;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID.
      ConstraintLayout clLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = R.id.dvAddressShimmer;
      View dvAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dvAddressShimmer == null) {
        break missingId;
      }

      id = R.id.ivAddressPinShimmer;
      ImageView ivAddressPinShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPinShimmer == null) {
        break missingId;
      }

      id = R.id.ivCallShimmer;
      AppCompatImageView ivCallShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivCallShimmer == null) {
        break missingId;
      }

      id = R.id.ivChatShimmer;
      AppCompatImageView ivChatShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivChatShimmer == null) {
        break missingId;
      }

      id = R.id.ivUserImageShimmer;
      AppCompatImageView ivUserImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageShimmer == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the first six children were found.
      ConstraintLayout svClUserDetails = (ConstraintLayout) rootView;

      id = R.id.tvAddressLabelShimmer;
      TextView tvAddressLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabelShimmer == null) {
        break missingId;
      }

      id = R.id.tvAddressShimmer;
      TextView tvAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressShimmer == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvEstLabel;
      TextView tvEstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstLabel == null) {
        break missingId;
      }

      id = R.id.tvEstimateDistance;
      TextView tvEstimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDistance == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvFareEstLabel;
      TextView tvFareEstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFareEstLabel == null) {
        break missingId;
      }

      id = R.id.tvFareEstimate;
      TextView tvFareEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvFareEstimate == null) {
        break missingId;
      }

      id = R.id.tvNameShimmer;
      TextView tvNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShimmer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout again for
      // the rootView field.
      return new LayoutShimmerClientDetailBinding((ConstraintLayout) rootView, clLocationDetail,
          dvAddressShimmer, ivAddressPinShimmer, ivCallShimmer, ivChatShimmer, ivUserImageShimmer,
          svClUserDetails, tvAddressLabelShimmer, tvAddressShimmer, tvDistanceLabel, tvEstLabel,
          tvEstimateDistance, tvEstimateTime, tvFareEstLabel, tvFareEstimate, tvNameShimmer);
    }
    // Example: with tvEstimateTime absent, every earlier lookup succeeds and id is left at
    // R.id.tvEstimateTime. The message then ends with that view's package:id/tvEstimateTime
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
