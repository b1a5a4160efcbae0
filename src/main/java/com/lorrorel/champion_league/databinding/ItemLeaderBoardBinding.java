/*
 * Wraps the item_leader_board layout in a holder of typed references to its root and twelve child
 * views. inflate builds the tree without attaching it through the inflater, then passes the root
 * to bind. bind takes cvMain straight from the root, finds the twelve children in a fixed order,
 * and builds the holder only if every lookup succeeds. Otherwise it throws with the resource name
 * of the first missing view. All fields are final, so a holder always refers to the one tree it
 * was bound to.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLeaderBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView: bind assigns it from the root by cast instead of
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final View dv;

  @NonNull
  public final View dvBotttom;

  @NonNull
  public final View dvTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final RoundedImageView ivChampionProfile;

  @NonNull
  public final LinearLayoutCompat llLooktoWiningPlace;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvLookWiningPlace;

  @NonNull
  public final AppCompatTextView tvPriceAmount;

  @NonNull
  public final TextView tvRank;

  public ItemLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull View dv, @NonNull View dvBotttom,
      @NonNull View dvTop, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivArrowUp, @NonNull RoundedImageView ivChampionProfile,
      @NonNull LinearLayoutCompat llLooktoWiningPlace, @NonNull TextView tvChampionName,
      @NonNull TextView tvLookWiningPlace, @NonNull AppCompatTextView tvPriceAmount,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.dv = dv;
    this.dvBotttom = dvBotttom;
    this.dvTop = dvTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrowUp = ivArrowUp;
    this.ivChampionProfile = ivChampionProfile;
    this.llLooktoWiningPlace = llLooktoWiningPlace;
    this.tvChampionName = tvChampionName;
    this.tvLookWiningPlace = tvLookWiningPlace;
    this.tvPriceAmount = tvPriceAmount;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because inflate with true returns the parent rather than the row, and
    // bind must receive the row's own root. The optional attach is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      // The cvMain id sits on the root itself, and findChildViewById searches only the root's
      // children, so the root is cast instead. This runs before id is set, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view message.
      ConstraintLayout cvMain = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. For example, if dvTop is absent,
      // guidelineEnd onward is never searched and the message names dvTop.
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

      id = R.id.guidelineEnd;
      // The lookup is generic, so a view that has this id but is not a Guideline throws
      // ClassCastException on this assignment instead of taking the missing-view path.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivChampionProfile;
      // RoundedImageView comes from an external library; the layout must declare that exact class
      // (or a subclass) for this typed assignment to succeed.
      RoundedImageView ivChampionProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionProfile == null) {
        break missingId;
      }

      id = R.id.llLooktoWiningPlace;
      LinearLayoutCompat llLooktoWiningPlace = ViewBindings.findChildViewById(rootView, id);
      if (llLooktoWiningPlace == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvLookWiningPlace;
      TextView tvLookWiningPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWiningPlace == null) {
        break missingId;
      }

      id = R.id.tvPriceAmount;
      AppCompatTextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // rootView and cvMain receive the same object, once as the binding root and once as a named
      // view.
      return new ItemLeaderBoardBinding((ConstraintLayout) rootView, cvMain, dv, dvBotttom, dvTop,
          guidelineEnd, guidelineStart, ivArrowUp, ivChampionProfile, llLooktoWiningPlace,
          tvChampionName, tvLookWiningPlace, tvPriceAmount, tvRank);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
