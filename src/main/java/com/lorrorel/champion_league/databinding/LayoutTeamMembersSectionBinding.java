/*
 * Binds the team members section, a ConstraintLayout root holding a CardView and a RecyclerView.
 * inflate inflates the layout and passes its root to bind, which requires both cvRcv and rcv among
 * the root's children, checked in that order, before it builds the instance. The cvMain field is
 * the root itself cast to ConstraintLayout, not a separate child, so it and rootView always refer
 * to one view.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class LayoutTeamMembersSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final CardView cvRcv;

  @NonNull
  public final RecyclerView rcv;

  public LayoutTeamMembersSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull CardView cvRcv, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.cvRcv = cvRcv;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamMembersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamMembersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; when attachToParent is true the root is added
    // afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_team_members_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamMembersSectionBinding bind(@NonNull View rootView) {
    // cvMain is taken from the root before any lookup, so a root of another type throws
    // ClassCastException even if both children exist.
    ConstraintLayout cvMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // cvRcv is checked before rcv, so if both are absent the message names cvRcv.
      id = R.id.cvRcv;
      CardView cvRcv = ViewBindings.findChildViewById(rootView, id);
      if (cvRcv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new LayoutTeamMembersSectionBinding((ConstraintLayout) rootView, cvMain, cvRcv, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
