/*
 * Binds the upcoming competition section layout: a root ConstraintLayout and two text views. bind
 * looks up tvStayConnected first and tvTime second, and builds the binding only if both are found;
 * otherwise it throws and names the missing id. inflate is a shortcut that inflates the layout
 * resource and then calls bind.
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

public final class LayoutCompetitionDetailUpcommingSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStayConnected;

  @NonNull
  public final TextView tvTime;

  public LayoutCompetitionDetailUpcommingSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStayConnected, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvStayConnected = tvStayConnected;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetitionDetailUpcommingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetitionDetailUpcommingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_competition_detail_upcomming_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetitionDetailUpcommingSectionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it holds the id that was not
    // found; if only tvTime is absent, the message names tvTime.
    int id;
    missingId: {
      id = R.id.tvStayConnected;
      TextView tvStayConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvStayConnected == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutCompetitionDetailUpcommingSectionBinding((ConstraintLayout) rootView, tvStayConnected, tvTime);
    }
    // Reached only when a lookup returned null; the resource name in the message gives the
    // package, type and entry of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
