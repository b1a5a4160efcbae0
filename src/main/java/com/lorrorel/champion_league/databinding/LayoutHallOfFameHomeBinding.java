/*
 * Binds the hall of fame home layout: a root ConstraintLayout holding an inner ConstraintLayout
 * cvMain, a RecyclerView rcv and a TextView tvViewAll. bind finds the three children in that order
 * and builds the binding once all of them are present. The first absent child ends the search, and
 * its resource name goes into a NullPointerException. inflate builds the view tree from the layout
 * resource and hands the root to bind.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class LayoutHallOfFameHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvViewAll;

  public LayoutHallOfFameHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvMain, @NonNull RecyclerView rcv, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rcv = rcv;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHallOfFameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHallOfFameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hall_of_fame_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHallOfFameHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvMain is looked up among the root's children, so it has to be a descendant of the root
      // and not the root itself.
      id = R.id.cvMain;
      ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new LayoutHallOfFameHomeBinding((ConstraintLayout) rootView, cvMain, rcv, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
