/*
 * Binds the shimmer variant of the team detail section: a ShimmerFrameLayout root with one
 * CardView and three text views. It shares the ids tvTeamMemberCount, tvTeamName and tvTeamVectory
 * with the detail section binding, while its image slot is cvTeamImage instead of ivTeamImage.
 * inflate builds the layout and passes its root to bind. bind checks the four children in order
 * and either returns an instance with every field set or throws, naming the first absent id.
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

public final class LayoutTeamDetailSectionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * A CardView in the place where the detail layout has ivTeamImage; because its id differs, code
   * that uses one binding's image field cannot be pointed at the other unchanged.
   */
  @NonNull
  public final CardView cvTeamImage;

  @NonNull
  public final TextView tvTeamMemberCount;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamVectory;

  public LayoutTeamDetailSectionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvTeamImage, @NonNull TextView tvTeamMemberCount,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamVectory) {
    this.rootView = rootView;
    this.cvTeamImage = cvTeamImage;
    this.tvTeamMemberCount = tvTeamMemberCount;
    this.tvTeamName = tvTeamName;
    this.tvTeamVectory = tvTeamVectory;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamDetailSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamDetailSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_team_detail_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamDetailSectionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a null result breaks out of the block, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.cvTeamImage;
      CardView cvTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTeamImage == null) {
        break missingId;
      }

      id = R.id.tvTeamMemberCount;
      TextView tvTeamMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamVectory;
      TextView tvTeamVectory = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamVectory == null) {
        break missingId;
      }

      return new LayoutTeamDetailSectionShimmerBinding((ShimmerFrameLayout) rootView, cvTeamImage,
          tvTeamMemberCount, tvTeamName, tvTeamVectory);
    }
    // getResourceName turns the integer into a readable name, so a missing tvTeamName is reported
    // by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
