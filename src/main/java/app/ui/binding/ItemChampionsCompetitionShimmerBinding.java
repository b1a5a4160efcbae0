/*
 * Holds typed references to the views of a shimmer placeholder item whose root is a
 * ShimmerFrameLayout. inflate creates the layout and, when asked, attaches it, then hands the view
 * to bind. bind resolves five required children in order and builds the holder only if all of them
 * are non-null; otherwise it throws with the resource name of the first missing id. Unlike some
 * other bindings, this class has no variant without a parent argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ItemChampionsCompetitionShimmerBinding {
  /**
   * Typed as CardView because bind casts that lookup result to it; the other four children are
   * plain TextView.
   */
  public final CardView cvCompetitionImage;

  public final TextView tvCompetitionDate;

  public final TextView tvCompetitionName;

  public final TextView tvFinalRank;

  public final TextView tvGainAmount;

  private final ShimmerFrameLayout rootLayout;

  private ItemChampionsCompetitionShimmerBinding(ShimmerFrameLayout rootLayout,
      CardView cvCompetitionImage, TextView tvCompetitionDate, TextView tvCompetitionName,
      TextView tvFinalRank, TextView tvGainAmount) {
    this.rootLayout = rootLayout;
    this.cvCompetitionImage = cvCompetitionImage;
    this.tvCompetitionDate = tvCompetitionDate;
    this.tvCompetitionName = tvCompetitionName;
    this.tvFinalRank = tvFinalRank;
    this.tvGainAmount = tvGainAmount;
  }

  public ShimmerFrameLayout getRoot() {
    return rootLayout;
  }

  public static ItemChampionsCompetitionShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only lends layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    final View view = inflater.inflate(R.layout.item_champions_competition_shimmer, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The root is cast inline in the constructor call, after every child lookup has succeeded. A
   * wrong root type therefore surfaces as ClassCastException only once all five children were
   * found.
   */
  public static ItemChampionsCompetitionShimmerBinding bind(View view) {
    int viewId;
    viewId = R.ViewIds.cvCompetitionImage;
    final CardView cvCompetitionImage = (CardView) a4.a_2.a(view, viewId);
    if(cvCompetitionImage != null) {
      viewId = R.ViewIds.tvCompetitionDate;
      final TextView tvCompetitionDate = (TextView) a4.a_2.a(view, viewId);
      if(tvCompetitionDate != null) {
        viewId = R.ViewIds.tvCompetitionName;
        final TextView tvCompetitionName = (TextView) a4.a_2.a(view, viewId);
        if(tvCompetitionName != null) {
          viewId = R.ViewIds.tvFinalRank;
          final TextView tvFinalRank = (TextView) a4.a_2.a(view, viewId);
          if(tvFinalRank != null) {
            viewId = R.ViewIds.tvGainAmount;
            final TextView tvGainAmount = (TextView) a4.a_2.a(view, viewId);
            if(tvGainAmount != null) {
              // Argument order matches the constructor's parameter order one to one, so the fields
              // line up with the views of the same name.
              return new ItemChampionsCompetitionShimmerBinding((ShimmerFrameLayout) view, cvCompetitionImage, tvCompetitionDate, tvCompetitionName, tvFinalRank, tvGainAmount);
            }
          }
        }
      }
    }
    // viewId holds the last id tried, which is the one whose lookup returned null.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
