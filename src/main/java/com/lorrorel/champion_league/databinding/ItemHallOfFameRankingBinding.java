/*
 * Gives typed access to the twelve referenced views of the item_hall_of_fame_ranking layout under
 * a ConstraintLayout root: three plain View children, a ConstraintLayout Group, a
 * ShapeableImageView and seven TextViews. Both inflate overloads inflate the layout and hand the
 * root to bind, which also serves roots inflated elsewhere. bind resolves all twelve in a fixed
 * order and constructs the binding only when each exists. The first missing child ends the search
 * with a NullPointerException carrying its resource name.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.champion_league.R;

public final class ItemHallOfFameRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final View dvBotttom;

  @NonNull
  public final View dvTop;

  /**
   * gpMedalCount is a ConstraintLayout Group, a helper that refers to other views by id; it is
   * looked up like any other child and must exist in the layout.
   */
  @NonNull
  public final Group gpMedalCount;

  @NonNull
  public final ShapeableImageView ivChampionProfile;

  @NonNull
  public final TextView tvBronzeCount;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvChampionVehicle;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSilverCount;

  public ItemHallOfFameRankingBinding(@NonNull ConstraintLayout rootView, @NonNull View dv, @NonNull View dvBotttom, @NonNull View dvTop, @NonNull Group gpMedalCount, @NonNull ShapeableImageView ivChampionProfile, @NonNull TextView tvBronzeCount, @NonNull TextView tvChampionName, @NonNull TextView tvChampionVehicle, @NonNull TextView tvGoldCount, @NonNull TextView tvRank, @NonNull TextView tvReward, @NonNull TextView tvSilverCount) {
    this.rootView = rootView;
    // The constructor stores the references as given and checks nothing; bind is where the
    // presence of each view is enforced.
    this.dv = dv;
    this.dvBotttom = dvBotttom;
    this.dvTop = dvTop;
    this.gpMedalCount = gpMedalCount;
    this.ivChampionProfile = ivChampionProfile;
    this.tvBronzeCount = tvBronzeCount;
    this.tvChampionName = tvChampionName;
    this.tvChampionVehicle = tvChampionVehicle;
    this.tvGoldCount = tvGoldCount;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvSilverCount = tvSilverCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches the root only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_hall_of_fame_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameRankingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the throw below, with id still
    // holding the id searched for last.
    missingId: {
      // Checks run dv, dvBotttom, dvTop, gpMedalCount and ivChampionProfile, then the text views
      // alphabetically from tvBronzeCount to tvSilverCount; for example, with tvGoldCount and
      // tvSilverCount both missing, the message names tvGoldCount.
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dvBotttom;
      View dvBotttom = ViewBindings.findChildViewById(rootView, id);
      if (dvBotttom == null) {
        break missingId;
      }

      id = R.id.dvTop;
      View dvTop = ViewBindings.findChildViewById(rootView, id);
      if (dvTop == null) {
        break missingId;
      }

      id = R.id.gpMedalCount;
      // The generic result is cast to Group at this assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the missing-id message.
      Group gpMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (gpMedalCount == null) {
        break missingId;
      }

      id = R.id.ivChampionProfile;
      ShapeableImageView ivChampionProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionProfile == null) {
        break missingId;
      }

      id = R.id.tvBronzeCount;
      TextView tvBronzeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeCount == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvChampionVehicle;
      TextView tvChampionVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionVehicle == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSilverCount;
      TextView tvSilverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after every child has been
      // found.
      return new ItemHallOfFameRankingBinding((ConstraintLayout) rootView, dv, dvBotttom, dvTop, gpMedalCount, ivChampionProfile, tvBronzeCount, tvChampionName, tvChampionVehicle, tvGoldCount, tvRank, tvReward, tvSilverCount);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
