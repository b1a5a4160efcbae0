/*
 * Binds the views of the layout_title_champion_league_hall_of_fame layout into a holder with one
 * field per required child. inflate creates the tree without letting the inflater attach it, adds
 * it to the parent only on request, and passes it to bind. bind casts the root, looks up six
 * children in order and throws on the first one it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ChampionHallOfFameBinding {
  /**
   * Exposed through getRoot; the public layout field refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group medalGroup;

  @NonNull
  public final AppCompatImageView ivBronze;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivSilver;

  @NonNull
  public final TextView tvRewardType;

  @NonNull
  public final TextView tvTitle;

  private ChampionHallOfFameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Group medalGroup,
      @NonNull AppCompatImageView ivBronze, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivSilver, @NonNull TextView tvRewardType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.medalGroup = medalGroup;
    this.ivBronze = ivBronze;
    this.ivGold = ivGold;
    this.ivSilver = ivSilver;
    this.tvRewardType = tvRewardType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists, so a caller without a parent passes null and false;
    // passing true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.layout_title_champion_league_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionHallOfFameBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that is reported in the exception.
    int id;
    missingId: {
      // The cast runs first, so a root of any other type throws ClassCastException before any
      // child is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.gpMedal;
      // The field is named medalGroup but the id is gpMedal, so a failure here reports gpMedal.
      Group medalGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalGroup == null) {
        break missingId;
      }

      id = R.id.ivBronze;
      AppCompatImageView ivBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivBronze == null) {
        break missingId;
      }

      id = R.id.ivGold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivSilver;
      AppCompatImageView ivSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivSilver == null) {
        break missingId;
      }

      id = R.id.tvRewardType;
      TextView tvRewardType = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChampionHallOfFameBinding((ConstraintLayout) rootView, layout, medalGroup, ivBronze,
          ivGold, ivSilver, tvRewardType, tvTitle);
    }
    // Reached only through a break; with ivGold and ivSilver both absent the message ends in
    // id/ivGold, since ivGold is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
