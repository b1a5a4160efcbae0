/*
 * Turns the team member shimmer item into a typed holder of its ShimmerFrameLayout root and one
 * required CardView child. inflate builds the view and passes it to bind. bind either returns a
 * holder or throws a NullPointerException that names the missing child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class TeamMemberShimmerBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvMemberImage;

  private TeamMemberShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvMemberImage) {
    this.rootView = rootView;
    this.cvMemberImage = cvMemberImage;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent by hand after inflating, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_team_member_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberShimmerBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cvMemberImage;
      CardView cvMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberImage == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing cvMemberImage is reported
      // before a root of the wrong type raises a ClassCastException.
      return new TeamMemberShimmerBinding((ShimmerFrameLayout) rootView, cvMemberImage);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // ":id/cvMemberImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
