/*
 * Holds references to the views of the item_group_competition_detail layout, a CardView root with
 * a rank image and two text views. The inflate overloads inflate that layout and both call bind,
 * which can also take a root built elsewhere. bind resolves the children in a fixed order and
 * builds the binding only when every one exists, so callers never see a null field. A missing
 * child raises a NullPointerException naming it.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemGroupCompetitionDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivRankImage;

  @NonNull
  public final TextView tvCompetitionDate;

  @NonNull
  public final TextView tvGainAmount;

  public ItemGroupCompetitionDetailBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivRankImage, @NonNull TextView tvCompetitionDate, @NonNull TextView tvGainAmount) {
    this.rootView = rootView;
    this.ivRankImage = ivRankImage;
    this.tvCompetitionDate = tvCompetitionDate;
    this.tvGainAmount = tvGainAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attaching, when asked for, is done by addView
    // below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_group_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCompetitionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivRankImage, tvCompetitionDate, then tvGainAmount; if more than one is
      // missing, the exception names the first in this order.
      id = R.id.ivRankImage;
      // The generic lookup is cast at this assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView ivRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = R.id.tvCompetitionDate;
      TextView tvCompetitionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionDate == null) {
        break missingId;
      }

      id = R.id.tvGainAmount;
      TextView tvGainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGainAmount == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all three children were found.
      return new ItemGroupCompetitionDetailBinding((CardView) rootView, ivRankImage, tvCompetitionDate, tvGainAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
