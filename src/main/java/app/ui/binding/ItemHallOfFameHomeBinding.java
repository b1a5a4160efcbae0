/*
 * Binds one item_hall_of_fame_home row under a ConstraintLayout root. The row holds a rounded
 * image, name, amount and rank texts, three divider views and two guidelines. bind casts the root
 * first, then requires each of nine child ids in turn. It returns the binding only when all nine
 * are found, and otherwise throws with the first missing id's name. The public root field and the
 * private rootView refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHallOfFameHomeBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field so callers need not call getRootView.
   */
  public final ConstraintLayout root;

  public final View divider;

  public final View dividerBottom;

  public final View dividerTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final RoundedImageView championImage;

  public final TextView championName;

  public final TextView priceAmount;

  public final TextView rank;

  private ItemHallOfFameHomeBinding(ConstraintLayout rootView,
      ConstraintLayout root, View divider, View dividerBottom,
      View dividerTop, Guideline guidelineEnd, Guideline guidelineStart,
      RoundedImageView championImage, TextView championName,
      TextView priceAmount, TextView rank) {
    this.rootView = rootView;
    this.root = root;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.championImage = championImage;
    this.championName = championName;
    this.priceAmount = priceAmount;
    this.rank = rank;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * No one-argument overload is declared, so callers always pass a parent and the attach flag.
   * parent may be null only when attachToParent is false.
   */
  public static ItemHallOfFameHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false with a non-null parent still gives the root layout params from that parent
    // while returning the root itself to bind.
    View root = inflater.inflate(R.layout.item_hall_of_fame_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHallOfFameHomeBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type surfaces as a ClassCastException,
      // never as a missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup. If dv exists but dvBotttom does not, id
      // holds dvBotttom when the break jumps to the message.
      id = ViewIds.dv;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.dvBotttom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.dvTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The same guideline ids are used in FragmentFeedbackBinding. Lookups search only below the
      // rootView passed in, so each layout finds its own guidelines.
      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.ivChampionProfile;
      // Typed as the makeramen RoundedImageView, so a plain ImageView under ivChampionProfile
      // would fail the assignment with a ClassCastException.
      RoundedImageView championImage = ViewBindings.findChildViewById(rootView, id);
      if (championImage == null) {
        break missingId;
      }

      id = ViewIds.tvChampionName;
      TextView championName = ViewBindings.findChildViewById(rootView, id);
      if (championName == null) {
        break missingId;
      }

      id = ViewIds.tvPriceAmount;
      TextView priceAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceAmount == null) {
        break missingId;
      }

      id = ViewIds.tvRank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // root and the first constructor argument are the same view, cast a second time.
      return new ItemHallOfFameHomeBinding((ConstraintLayout) rootView, root, divider,
          dividerBottom, dividerTop, guidelineEnd, guidelineStart, championImage, championName,
          priceAmount, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
