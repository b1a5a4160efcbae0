/*
 * Binds the ongoing competition home layout: the root ConstraintLayout, a ConstraintLayout Group
 * gpEmpty and a RecyclerView rcv. bind finds gpEmpty and then rcv by id, and constructs the
 * binding only when both exist; the first missing one is named in a NullPointerException. inflate
 * inflates the layout resource and passes the root to bind.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class LayoutOngoingCompetitionHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * gpEmpty's visibility changes all of those views together.
   */
  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final RecyclerView rcv;

  public LayoutOngoingCompetitionHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpEmpty, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.gpEmpty = gpEmpty;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngoingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngoingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.layout_ongoing_competition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngoingCompetitionHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gpEmpty;
      Group gpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gpEmpty == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new LayoutOngoingCompetitionHomeBinding((ConstraintLayout) rootView, gpEmpty, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
