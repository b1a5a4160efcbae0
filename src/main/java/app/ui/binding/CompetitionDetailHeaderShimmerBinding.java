/*
 * Holds typed references to the views of the competition detail header shimmer layout, so callers
 * can reach them without repeated lookups. inflate builds
 * R.layout.layout_competition_detail_header_shimmer and passes its root to bind. bind finds each
 * required child by id, stops at the first one that is absent, and otherwise hands all of them to
 * the private constructor. Every field is final and set once, so a binding always reflects the one
 * view tree it was bound to; a new tree needs a new bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every public
 * field is already non-null when a caller sees it.
 */
public final class CompetitionDetailHeaderShimmerBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCompetitionImage;

  @NonNull
  public final AppCompatImageView ivRankOne;

  @NonNull
  public final AppCompatImageView ivRankThree;

  @NonNull
  public final AppCompatImageView ivRankTwo;

  @NonNull
  public final MyFontTextView tvRankOne;

  @NonNull
  public final TextView tvRankOneMsg;

  @NonNull
  public final MyFontTextView tvRankThree;

  @NonNull
  public final TextView tvRankThreeMsg;

  @NonNull
  public final MyFontTextView tvRankTwo;

  @NonNull
  public final TextView tvRankTwoMsg;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Stores the views exactly as given and checks nothing; bind, its only caller, has already
   * rejected every null.
   */
  private CompetitionDetailHeaderShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCompetitionImage, @NonNull AppCompatImageView ivRankOne,
      @NonNull AppCompatImageView ivRankThree, @NonNull AppCompatImageView ivRankTwo,
      @NonNull MyFontTextView tvRankOne, @NonNull TextView tvRankOneMsg,
      @NonNull MyFontTextView tvRankThree, @NonNull TextView tvRankThreeMsg,
      @NonNull MyFontTextView tvRankTwo, @NonNull TextView tvRankTwoMsg,
      @NonNull AppCompatTextView tvRemainingTime, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCompetitionImage = ivCompetitionImage;
    this.ivRankOne = ivRankOne;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.tvRankOne = tvRankOne;
    this.tvRankOneMsg = tvRankOneMsg;
    this.tvRankThree = tvRankThree;
    this.tvRankThreeMsg = tvRankThreeMsg;
    this.tvRankTwo = tvRankTwo;
    this.tvRankTwoMsg = tvRankTwoMsg;
    this.tvRemainingTime = tvRemainingTime;
    this.tvType = tvType;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionDetailHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_competition_detail_header_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CompetitionDetailHeaderShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block is the only path to the throw below; the success path returns from
    // inside it.
    missingId: {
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

      id = R.id.ivCompetitionImage;
      AppCompatImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
        break missingId;
      }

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

      id = R.id.tvRankOne;
      MyFontTextView tvRankOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOne == null) {
        break missingId;
      }

      id = R.id.tvRankOneMsg;
      TextView tvRankOneMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneMsg == null) {
        break missingId;
      }

      id = R.id.tvRankThree;
      MyFontTextView tvRankThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThree == null) {
        break missingId;
      }

      id = R.id.tvRankThreeMsg;
      TextView tvRankThreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeMsg == null) {
        break missingId;
      }

      id = R.id.tvRankTwo;
      MyFontTextView tvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwo == null) {
        break missingId;
      }

      id = R.id.tvRankTwoMsg;
      TextView tvRankTwoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoMsg == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all fourteen lookups succeed, so a
      // missing child is reported before a wrong root type would raise ClassCastException.
      return new CompetitionDetailHeaderShimmerBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivCompetitionImage, ivRankOne, ivRankThree, ivRankTwo, tvRankOne,
          tvRankOneMsg, tvRankThree, tvRankThreeMsg, tvRankTwo, tvRankTwoMsg, tvRemainingTime,
          tvType);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, for the message. It throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
