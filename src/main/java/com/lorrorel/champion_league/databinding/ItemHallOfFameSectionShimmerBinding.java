/*
 * Wraps the item_hall_of_fame_section_shimmer layout in a holder of typed view references. The
 * inflate overloads build the view tree and hand its root to bind. bind finds the card and the two
 * text views under that root, casts the root to ShimmerFrameLayout, and stores all four in final
 * fields. After that, callers read the views from the fields, and getRoot returns the cast root.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ItemHallOfFameSectionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvMemberImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVehicleDetail;

  public ItemHallOfFameSectionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvMemberImage, @NonNull TextView tvName,
      @NonNull TextView tvVehicleDetail) {
    this.rootView = rootView;
    this.cvMemberImage = cvMemberImage;
    this.tvName = tvName;
    this.tvVehicleDetail = tvVehicleDetail;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the inflated view itself; with
    // true, inflate would return the parent and bind would search the wrong tree. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hall_of_fame_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameSectionShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.cvMemberImage;
      CardView cvMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      TextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      // This cast is checked only after all three lookups pass, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemHallOfFameSectionShimmerBinding((ShimmerFrameLayout) rootView, cvMemberImage,
          tvName, tvVehicleDetail);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // tvName is absent, the message names tvName's resource and tvVehicleDetail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
