/*
 * Binds one row of the item_hall_of_fame_ranking layout: rank, champion name, vehicle and profile
 * image, reward, the gold, silver and bronze counts, a Group over the medal counts, three dividers
 * and two guidelines. The only inflate overload takes the parent arguments and passes the new root
 * to bind. bind casts the root and then looks up fourteen children by id in a fixed order. The
 * private constructor is reached only when all of them are found, so every field is non-null. The
 * first missing id ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HallOfFameRankingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, exposed publicly alongside the children.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references. It is found here by id like any other child.
   */
  @NonNull
  public final Group medalCountGroup;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RoundedImageView championProfileImage;

  @NonNull
  public final AppCompatTextView bronzeCountText;

  @NonNull
  public final TextView championNameText;

  @NonNull
  public final TextView championVehicleText;

  @NonNull
  public final AppCompatTextView goldCountText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatTextView silverCountText;

  /**
   * Takes the root twice, as rootView and containerLayout, plus the fourteen children in the order
   * bind finds them.
   */
  private HallOfFameRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View divider,
      @NonNull View bottomDivider, @NonNull View topDivider, @NonNull Group medalCountGroup,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull RoundedImageView championProfileImage, @NonNull AppCompatTextView bronzeCountText,
      @NonNull TextView championNameText, @NonNull TextView championVehicleText,
      @NonNull AppCompatTextView goldCountText, @NonNull TextView rankText,
      @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView silverCountText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.medalCountGroup = medalCountGroup;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.championProfileImage = championProfileImage;
    this.bronzeCountText = bronzeCountText;
    this.championNameText = championNameText;
    this.championVehicleText = championVehicleText;
    this.goldCountText = goldCountText;
    this.rankText = rankText;
    this.rewardText = rewardText;
    this.silverCountText = silverCountText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers must always pass a parent, which may be
   * null, and the attach flag.
   */
  @NonNull
  public static HallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the row's own view rather than the parent. addView below performs the
    // attachment only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hall_of_fame_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameRankingBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child id is present.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    // The lookups run in the order below. The first null jumps past the return with id still set
    // to that view's id, and later views are never searched. For example, if dvTop is missing, dv
    // and dvBotttom are found and id stays at R.id.dvTop.
    missingId: {
      id = R.id.dv;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dvBotttom;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dvTop;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.gpMedalCount;
      Group medalCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalCountGroup == null) {
        break missingId;
      }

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

      id = R.id.ivChampionProfile;
      RoundedImageView championProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (championProfileImage == null) {
        break missingId;
      }

      id = R.id.tvBronzeCount;
      AppCompatTextView bronzeCountText = ViewBindings.findChildViewById(rootView, id);
      if (bronzeCountText == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView championNameText = ViewBindings.findChildViewById(rootView, id);
      if (championNameText == null) {
        break missingId;
      }

      id = R.id.tvChampionVehicle;
      TextView championVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (championVehicleText == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      AppCompatTextView goldCountText = ViewBindings.findChildViewById(rootView, id);
      if (goldCountText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tvSilverCount;
      AppCompatTextView silverCountText = ViewBindings.findChildViewById(rootView, id);
      if (silverCountText == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView that getRoot returns, and once as
      // the public containerLayout.
      return new HallOfFameRankingBinding((ConstraintLayout) rootView, containerLayout, divider,
          bottomDivider, topDivider, medalCountGroup, endGuideline, startGuideline,
          championProfileImage, bronzeCountText, championNameText, championVehicleText,
          goldCountText, rankText, rewardText, silverCountText);
    }
    // Reached only through a break. getResourceName turns the stored int into the resource name
    // shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
