/*
 * Binds the team members section layout. inflate builds the tree and bind finds a card and a
 * RecyclerView beneath the root, then passes them with the root to the private constructor;
 * container and getRoot return the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class TeamMembersSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvRcv;

  @NonNull
  public final RecyclerView rcv;

  private TeamMembersSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvRcv, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.container = container;
    this.cvRcv = cvRcv;
    this.rcv = rcv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMembersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout attributes without attaching; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_team_members_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMembersSectionBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type fails with ClassCastException first.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cvRcv is checked before rcv. If both are absent, only cvRcv is named in the message.
      id = R.id.cvRcv;
      CardView cvRcv = ViewBindings.findChildViewById(rootView, id);
      if (cvRcv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new TeamMembersSectionBinding((ConstraintLayout) rootView, container, cvRcv, rcv);
    }
    // getResourceName gives the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
