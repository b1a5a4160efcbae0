/*
 * Holds typed references to the views of the layout_competition_detial_leaderboard_section layout,
 * whose root is a ConstraintLayout with a card, a list, a retry and error view, a group and a text
 * view. The single inflate overload delegates to bind. bind checks five ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class LeaderboardSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself: bind casts rootView instead of looking up an id, so this field and getRoot()
   * are one object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvRcv;

  @NonNull
  public final RetryErrorLayout emptyLayout;

  @NonNull
  public final Group gpList;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private LeaderboardSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvRcv,
      @NonNull RetryErrorLayout emptyLayout, @NonNull Group gpList, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvRcv = cvRcv;
    this.emptyLayout = emptyLayout;
    this.gpList = gpList;
    this.rcv = rcv;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here, so callers always supply parent and attachToParent;
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LeaderboardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_competition_detial_leaderboard_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any id is looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cvRcv;
      CardView cvRcv = (CardView) a4.a_2.a(rootView, id);
      if (cvRcv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Cast to RetryErrorLayout, so the layout must use that class or a subclass for the
      // emptyLayout id.
      RetryErrorLayout emptyLayout = (RetryErrorLayout) a4.a_2.a(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gpList;
      Group gpList = (Group) a4.a_2.a(rootView, id);
      if (gpList == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) a4.a_2.a(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView tvViewAll = (AppCompatTextView) a4.a_2.a(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LeaderboardSectionBinding((ConstraintLayout) rootView, constraintLayout, cvRcv,
          emptyLayout, gpList, rcv, tvViewAll);
    }
    // Example: a layout lacking rcv passes the cvRcv, emptyLayout and gpList checks, breaks with
    // id equal to R.id.rcv, and the message names rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
