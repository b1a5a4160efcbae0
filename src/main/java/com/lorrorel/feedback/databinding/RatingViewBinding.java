/*
 * Binds the rating widget's views, whose layout is inflated straight into a parent the caller
 * supplies. inflate checks the parent and inflates the layout into it with attach. It then binds
 * the parent itself, so the binding's root is that caller view and not a new layout root. bind
 * looks up eleven children in a fixed order and throws naming the first one that is missing, and
 * the constructor only stores the views it was given.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.feedback.R;
import com.lorrorel.feedback.component.CommentView;
import com.lorrorel.feedback.component.FaceRatingView;

public final class RatingViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was passed to inflate, or whatever view
   * was passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final FaceRatingView faceRatingView;

  @NonNull
  public final Group gpNoRate;

  @NonNull
  public final CommentView llComment;

  @NonNull
  public final LinearLayout llReasons;

  @NonNull
  public final RecyclerView rvFamousReasons;

  @NonNull
  public final ShimmerFrameLayout shimmerReasons;

  @NonNull
  public final AppCompatTextView tvOtherProblems;

  @NonNull
  public final TextView tvReviewsLabel;

  @NonNull
  public final TextView tvReviewsTitle;

  @NonNull
  public final AppCompatTextView tvStarStatus;

  public RatingViewBinding(@NonNull View rootView, @NonNull View dv,
      @NonNull FaceRatingView faceRatingView, @NonNull Group gpNoRate,
      @NonNull CommentView llComment, @NonNull LinearLayout llReasons,
      @NonNull RecyclerView rvFamousReasons, @NonNull ShimmerFrameLayout shimmerReasons,
      @NonNull AppCompatTextView tvOtherProblems, @NonNull TextView tvReviewsLabel,
      @NonNull TextView tvReviewsTitle, @NonNull AppCompatTextView tvStarStatus) {
    this.rootView = rootView;
    this.dv = dv;
    this.faceRatingView = faceRatingView;
    this.gpNoRate = gpNoRate;
    this.llComment = llComment;
    this.llReasons = llReasons;
    this.rvFamousReasons = rvFamousReasons;
    this.shimmerReasons = shimmerReasons;
    this.tvOtherProblems = tvOtherProblems;
    this.tvReviewsLabel = tvReviewsLabel;
    this.tvReviewsTitle = tvReviewsTitle;
    this.tvStarStatus = tvStarStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they become descendants
    // of that parent.
    inflater.inflate(R.layout.rating_view, parent);
    // bind receives parent, not the inflated view, so the lookups search the parent's descendants
    // and parent becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static RatingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the id being searched
    // for. For example, a layout lacking rvFamousReasons stops there, and the remaining four ids
    // are never looked up.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.faceRatingView;
      FaceRatingView faceRatingView = ViewBindings.findChildViewById(rootView, id);
      if (faceRatingView == null) {
        break missingId;
      }

      id = R.id.gpNoRate;
      // A ConstraintLayout Group is found by id just like the other views, so it must be present
      // as a view with that id.
      Group gpNoRate = ViewBindings.findChildViewById(rootView, id);
      if (gpNoRate == null) {
        break missingId;
      }

      id = R.id.llComment;
      CommentView llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llReasons;
      LinearLayout llReasons = ViewBindings.findChildViewById(rootView, id);
      if (llReasons == null) {
        break missingId;
      }

      id = R.id.rvFamousReasons;
      RecyclerView rvFamousReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvFamousReasons == null) {
        break missingId;
      }

      id = R.id.shimmerReasons;
      ShimmerFrameLayout shimmerReasons = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReasons == null) {
        break missingId;
      }

      id = R.id.tvOtherProblems;
      AppCompatTextView tvOtherProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherProblems == null) {
        break missingId;
      }

      id = R.id.tvReviewsLabel;
      TextView tvReviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsLabel == null) {
        break missingId;
      }

      id = R.id.tvReviewsTitle;
      TextView tvReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTitle == null) {
        break missingId;
      }

      id = R.id.tvStarStatus;
      AppCompatTextView tvStarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarStatus == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike the other bindings, so any view type can serve as the
      // root.
      return new RatingViewBinding(rootView, dv, faceRatingView, gpNoRate, llComment, llReasons,
          rvFamousReasons, shimmerReasons, tvOtherProblems, tvReviewsLabel, tvReviewsTitle,
          tvStarStatus);
    }
    // Reached only through a break; getResourceName converts the failing id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
