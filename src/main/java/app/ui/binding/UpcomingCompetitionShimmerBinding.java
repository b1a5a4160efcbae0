/*
 * Binds the item_upcomming_competition_shimmer layout, whose root is a ShimmerFrameLayout, to two
 * guidelines and five children. Four of those children are held as plain View, so callers get only
 * View methods on them unless they cast. merchantFavText is an AppCompatTextView. inflate requires
 * the parent arguments and passes the new root to bind. bind looks up the seven children by id and
 * throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class UpcomingCompetitionShimmerBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View merchantImage;

  @NonNull
  public final AppCompatTextView merchantFavText;

  @NonNull
  public final View descriptionView;

  @NonNull
  public final View priceView;

  @NonNull
  public final View serviceNameView;

  private UpcomingCompetitionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull View merchantImage, @NonNull AppCompatTextView merchantFavText,
      @NonNull View descriptionView, @NonNull View priceView, @NonNull View serviceNameView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.merchantImage = merchantImage;
    this.merchantFavText = merchantFavText;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
    this.serviceNameView = serviceNameView;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item's own view. addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_upcomming_competition_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingCompetitionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in a fixed order. Each sets id first, so the break leaves id on the first
    // missing view and skips the rest.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.ivMImage;
      View merchantImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.ivMerchantFav;
      // Assigning to AppCompatTextView throws ClassCastException if the view with this id is
      // another type, while the View-typed lookups around it accept any view.
      AppCompatTextView merchantFavText = ViewBindings.findChildViewById(rootView, id);
      if (merchantFavText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      View serviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameView == null) {
        break missingId;
      }

      // The cast needs the layout root to be this ShimmerFrameLayout class. Any other root throws
      // ClassCastException after all lookups pass.
      return new UpcomingCompetitionShimmerBinding((ShimmerFrameLayout) rootView, endGuideline,
          startGuideline, merchantImage, merchantFavText, descriptionView, priceView,
          serviceNameView);
    }
    // Example: if tvPrice is absent, the first five lookups succeed and the message ends in
    // id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
