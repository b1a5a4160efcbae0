/*
 * Wraps the item_team_member_shimmer layout in a holder of its ShimmerFrameLayout root and one
 * CardView. inflate builds the detached tree and passes it to bind, which requires that single
 * card and casts the root.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ItemTeamMemberShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvMemberImage;

  public ItemTeamMemberShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvMemberImage) {
    this.rootView = rootView;
    this.cvMemberImage = cvMemberImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view for bind; a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_member_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberShimmerBinding bind(@NonNull View rootView) {
    // With one required view there is only one failure point, so the error is thrown inline.
    int id = R.id.cvMemberImage;
    CardView cvMemberImage = ViewBindings.findChildViewById(rootView, id);
    if (cvMemberImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast runs after the card is found, so a non-ShimmerFrameLayout root throws
    // ClassCastException here.
    return new ItemTeamMemberShimmerBinding((ShimmerFrameLayout) rootView, cvMemberImage);
  }
}
