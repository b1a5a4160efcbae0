/*
 * Binds the competition shimmer item layout. inflate builds the tree, then bind looks up ten
 * required descendants, casts the root to ShimmerFrameLayout and hands everything to the private
 * constructor. The root is stored twice, as the private rootView returned by getRoot and as the
 * public shimmerLayout field, and both refer to one object. Six of the children are typed only as
 * View, so callers have no text or image methods on them without their own cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class CompetitionShimmerBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCompetition;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View ivMImage;

  @NonNull
  public final AppCompatTextView ivMerchantFav;

  /**
   * Not a child lookup: bind sets this to the root itself after casting it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDescription;

  @NonNull
  public final View tvDetail;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvType;

  private CompetitionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clCompetition, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View ivMImage,
      @NonNull AppCompatTextView ivMerchantFav, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View tvDate, @NonNull View tvDescription, @NonNull View tvDetail, @NonNull View tvTitle,
      @NonNull View tvType) {
    this.rootView = rootView;
    this.clCompetition = clCompetition;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMImage = ivMImage;
    this.ivMerchantFav = ivMerchantFav;
    this.shimmerLayout = shimmerLayout;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout attributes; attaching happens in the next step. A
    // true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_current_competition_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both guidelineEnd and tvTitle absent,
      // the block is left at guidelineEnd and tvTitle is never searched for.
      id = R.id.clCompetition;
      ConstraintLayout clCompetition = ViewBindings.findChildViewById(rootView, id);
      if (clCompetition == null) {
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

      id = R.id.ivMImage;
      View ivMImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMImage == null) {
        break missingId;
      }

      id = R.id.ivMerchantFav;
      AppCompatTextView ivMerchantFav = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantFav == null) {
        break missingId;
      }

      // The cast sits after the fifth lookup. With a root of another type, a missing clCompetition
      // through ivMerchantFav is still reported as a missing view, and ClassCastException appears
      // only once those five are found.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tvDate;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      View tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      View tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      View tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast a second time here; it yields the same object already held in
      // shimmerLayout.
      return new CompetitionShimmerBinding((ShimmerFrameLayout) rootView, clCompetition,
          guidelineEnd, guidelineStart, ivMImage, ivMerchantFav, shimmerLayout, tvDate, tvDescription,
          tvDetail, tvTitle, tvType);
    }
    // id still holds the id that failed, and getResourceName turns it into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
