/*
 * Turns the hall-of-fame header layout into a typed holder of its root ConstraintLayout and 17
 * required children, including three rank images with their name and message texts. inflate builds
 * the view and passes it to bind. bind casts the root, finds each child by id in a fixed order,
 * and either returns a holder with every field set or throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * holder never has a null child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class HallOfFameHeaderBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself: bind passes the same cast view for this and for rootView, so clRoot and
   * getRoot() return one object.
   */
  public final ConstraintLayout clRoot;

  public final ConstraintLayout clRankDetail;

  public final Guideline guidelineCenter;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatImageView ivExpression;

  public final AppCompatImageView ivRankOne;

  public final AppCompatImageView ivRankThree;

  public final AppCompatImageView ivRankTwo;

  public final AppCompatImageView ivScrollToRankPosition;

  public final AppCompatImageView ivWinEffect;

  public final TextView tvCurrentPosition;

  public final TextView tvRankOne;

  public final TextView tvRankOneMsg;

  public final TextView tvRankThree;

  public final TextView tvRankThreeMsg;

  public final TextView tvRankTwo;

  public final TextView tvRankTwoMsg;

  /**
   * Arguments are positional and many neighbours share a type, such as the three Guidelines and
   * the six TextViews, so a swapped pair in the call from bind would still compile.
   */
  private HallOfFameHeaderBinding(ConstraintLayout rootView, ConstraintLayout clRoot,
      ConstraintLayout clRankDetail,
      Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView ivExpression, AppCompatImageView ivRankOne, AppCompatImageView ivRankThree,
      AppCompatImageView ivRankTwo, AppCompatImageView ivScrollToRankPosition,
      AppCompatImageView ivWinEffect, TextView tvCurrentPosition, TextView tvRankOne,
      TextView tvRankOneMsg, TextView tvRankThree, TextView tvRankThreeMsg, TextView tvRankTwo,
      TextView tvRankTwoMsg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clRankDetail = clRankDetail;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivExpression = ivExpression;
    this.ivRankOne = ivRankOne;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.ivScrollToRankPosition = ivScrollToRankPosition;
    this.ivWinEffect = ivWinEffect;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvRankOne = tvRankOne;
    this.tvRankOneMsg = tvRankOneMsg;
    this.tvRankThree = tvRankThree;
    this.tvRankThreeMsg = tvRankThreeMsg;
    this.tvRankTwo = tvRankTwo;
    this.tvRankTwoMsg = tvRankTwoMsg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. The view is then
    // added by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_hall_of_fame_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // a ClassCastException before any missing child is reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clRankDetail;
      // Each lookup infers its target type from the variable. A view that has the id but a
      // different class fails with a ClassCastException, not the missing-view message.
      ConstraintLayout clRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRankDetail == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivExpression;
      AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      // The order follows the ids alphabetically, not by rank: if both ivRankTwo and tvRankOne are
      // absent, ivRankTwo is the one named, because it is checked first.
      id = R.id.ivRankOne;
      AppCompatImageView ivRankOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOne == null) {
        break missingId;
      }

      id = R.id.ivRankThree;
      AppCompatImageView ivRankThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThree == null) {
        break missingId;
      }

      id = R.id.ivRankTwo;
      AppCompatImageView ivRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTwo == null) {
        break missingId;
      }

      id = R.id.ivScrollToRankPosition;
      AppCompatImageView ivScrollToRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToRankPosition == null) {
        break missingId;
      }

      id = R.id.ivWinEffect;
      AppCompatImageView ivWinEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivWinEffect == null) {
        break missingId;
      }

      id = R.id.tvCurrentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tvRankOne;
      TextView tvRankOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOne == null) {
        break missingId;
      }

      id = R.id.tvRankOneMsg;
      TextView tvRankOneMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneMsg == null) {
        break missingId;
      }

      id = R.id.tvRankThree;
      TextView tvRankThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThree == null) {
        break missingId;
      }

      id = R.id.tvRankThreeMsg;
      TextView tvRankThreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeMsg == null) {
        break missingId;
      }

      id = R.id.tvRankTwo;
      TextView tvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwo == null) {
        break missingId;
      }

      id = R.id.tvRankTwoMsg;
      TextView tvRankTwoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoMsg == null) {
        break missingId;
      }

      // This is reached only when all 17 lookups succeeded. The root appears twice, once as
      // rootView and once as clRoot.
      return new HallOfFameHeaderBinding((ConstraintLayout) rootView, clRoot, clRankDetail,
          guidelineCenter, guidelineEnd, guidelineStart, ivExpression, ivRankOne, ivRankThree,
          ivRankTwo, ivScrollToRankPosition, ivWinEffect, tvCurrentPosition, tvRankOne, tvRankOneMsg,
          tvRankThree, tvRankThreeMsg, tvRankTwo, tvRankTwoMsg);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into the
    // package:type/entry form, so a missing tvRankTwoMsg gives a message ending in
    // ":id/tvRankTwoMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
