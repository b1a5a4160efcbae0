/*
 * Binds R.layout.layout_champion_vehicle_detail_section, whose ConstraintLayout root is exposed
 * both as rootView and as clMain, alongside three TextView children. bind looks up btnView, then
 * casts the root, then looks up the remaining two TextViews, and throws with the resource name of
 * the first missing id. The constructor takes its parameters in an order unlike the fields: the
 * three TextViews first and the two root references last.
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

import com.lorrorel.champion_league.R;

public final class LayoutChampionVehicleDetailSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvApprovedDate;

  @NonNull
  public final TextView tvVehicleDetail;

  /**
   * Parameter order is btnView, tvApprovedDate, tvVehicleDetail, rootView, clMain. rootView and
   * clMain share a type, so swapping them still compiles; bind passes the same object for both.
   */
  public LayoutChampionVehicleDetailSectionBinding(@NonNull TextView btnView,
      @NonNull TextView tvApprovedDate, @NonNull TextView tvVehicleDetail,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.clMain = clMain;
    this.tvApprovedDate = tvApprovedDate;
    this.tvVehicleDetail = tvVehicleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChampionVehicleDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChampionVehicleDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_champion_vehicle_detail_section, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChampionVehicleDetailSectionBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing btnView is reported by id, but once btnView
      // is found, a root that is not a ConstraintLayout throws ClassCastException before the last
      // two children are checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvApprovedDate;
      TextView tvApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedDate == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      TextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, with the cast root and clMain last.
      return new LayoutChampionVehicleDetailSectionBinding(btnView, tvApprovedDate,
          tvVehicleDetail, (ConstraintLayout) rootView, clMain);
    }
    // For example, if only tvVehicleDetail is absent, id is R.id.tvVehicleDetail when the block is
    // left and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
