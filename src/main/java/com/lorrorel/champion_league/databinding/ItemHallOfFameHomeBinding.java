/*
 * Gives typed access to the seven referenced views of the item_hall_of_fame_home layout, under a
 * ConstraintLayout root. Each inflate overload inflates the layout and sends its root to bind, the
 * same method used for a root inflated elsewhere. bind searches for the children one at a time in
 * a fixed order and builds the binding only when all seven exist. The first absent child ends the
 * search with a NullPointerException that names its id.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.champion_league.R;

public final class ItemHallOfFameHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * dv, dvBotttom and dvTop are typed as plain View, so any view class with those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final View dvBotttom;

  @NonNull
  public final View dvTop;

  @NonNull
  public final ShapeableImageView ivChampionProfile;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvRank;

  public ItemHallOfFameHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View dv, @NonNull View dvBotttom, @NonNull View dvTop, @NonNull ShapeableImageView ivChampionProfile, @NonNull TextView tvChampionName, @NonNull TextView tvPriceAmount, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.dv = dv;
    this.dvBotttom = dvBotttom;
    this.dvTop = dvTop;
    this.ivChampionProfile = ivChampionProfile;
    this.tvChampionName = tvChampionName;
    this.tvPriceAmount = tvPriceAmount;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached through addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hall_of_fame_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this labeled block leaves id
    // set to the missing view's id.
    missingId: {
      // Checks run dv, dvBotttom, dvTop, ivChampionProfile, tvChampionName, tvPriceAmount, then
      // tvRank; with dvTop and tvRank both absent, only dvTop is reported.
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

      id = R.id.ivChampionProfile;
      // The generic result is cast here, so a view with this id that is not a ShapeableImageView
      // throws ClassCastException instead of breaking to the missing-id message.
      ShapeableImageView ivChampionProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionProfile == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvPriceAmount;
      TextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed.
      return new ItemHallOfFameHomeBinding((ConstraintLayout) rootView, dv, dvBotttom, dvTop, ivChampionProfile, tvChampionName, tvPriceAmount, tvRank);
    }
    // The message gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
