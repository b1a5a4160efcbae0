/*
 * Holds typed references to the four views inside the layout_team_detail_section_shimmer layout,
 * whose root is a ShimmerFrameLayout. inflate hands the new tree to bind. bind requires all four
 * ids and either builds the binding or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class TeamDetailShimmerBinding {
  /**
   * No public field aliases the root here, so getRoot is the only way to reach the
   * ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvTeamImage;

  @NonNull
  public final TextView tvTeamMemberCount;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamVectory;

  private TeamDetailShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvTeamImage, @NonNull TextView tvTeamMemberCount,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamVectory) {
    this.rootView = rootView;
    this.cvTeamImage = cvTeamImage;
    this.tvTeamMemberCount = tvTeamMemberCount;
    this.tvTeamName = tvTeamName;
    this.tvTeamVectory = tvTeamVectory;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_team_detail_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvTeamImage;
      CardView cvTeamImage = (CardView) a4.a_2.a(rootView, id);
      if (cvTeamImage == null) {
        break missingId;
      }

      id = R.id.tvTeamMemberCount;
      TextView tvTeamMemberCount = (TextView) a4.a_2.a(rootView, id);
      if (tvTeamMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) a4.a_2.a(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamVectory;
      TextView tvTeamVectory = (TextView) a4.a_2.a(rootView, id);
      if (tvTeamVectory == null) {
        break missingId;
      }

      // The root is cast only here, after all four ids are found, so a wrong root type surfaces as
      // ClassCastException only when no view is missing.
      return new TeamDetailShimmerBinding((ShimmerFrameLayout) rootView, cvTeamImage,
          tvTeamMemberCount, tvTeamName, tvTeamVectory);
    }
    // Example: with tvTeamName absent, id holds R.id.tvTeamName after two checks have passed, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
