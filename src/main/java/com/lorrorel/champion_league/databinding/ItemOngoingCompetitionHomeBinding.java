/*
 * Wraps the item_ongoing_competition_home layout in a holder of typed references to its CardView
 * root and eleven child views. inflate creates the tree detached, optionally adds it to a parent,
 * then calls bind. bind reuses the root as cvCompetition, finds each child in turn, and either
 * returns a filled holder or throws with the first missing id. The holder is immutable once built.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOngoingCompetitionHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final CardView cvCompetition;

  @NonNull
  public final LinearLayoutCompat cvRank;

  @NonNull
  public final View dv;

  @NonNull
  public final RoundedImageView ivCompetitionImage;

  @NonNull
  public final AppCompatImageView ivNoRank;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToWin;

  @NonNull
  public final TextView tvToWinMessage;

  @NonNull
  public final TextView tvType;

  public ItemOngoingCompetitionHomeBinding(@NonNull CardView rootView,
      @NonNull CardView cvCompetition, @NonNull LinearLayoutCompat cvRank, @NonNull View dv,
      @NonNull RoundedImageView ivCompetitionImage, @NonNull AppCompatImageView ivNoRank,
      @NonNull TextView tvDescription, @NonNull TextView tvRank, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvTitle, @NonNull TextView tvToWin, @NonNull TextView tvToWinMessage,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvCompetition = cvCompetition;
    this.cvRank = cvRank;
    this.dv = dv;
    this.ivCompetitionImage = ivCompetitionImage;
    this.ivNoRank = ivNoRank;
    this.tvDescription = tvDescription;
    this.tvRank = tvRank;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTitle = tvTitle;
    this.tvToWin = tvToWin;
    this.tvToWinMessage = tvToWinMessage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOngoingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so it has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees root is the card rather than the parent, which
    // bind depends on. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ongoing_competition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingCompetitionHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      // The cvCompetition id is on the root, which findChildViewById never matches because it
      // looks only below the root. A root that is not a CardView throws ClassCastException here,
      // before any id is recorded.
      CardView cvCompetition = (CardView) rootView;

      // Although named like a card, cvRank is typed LinearLayoutCompat, and the layout view with
      // this id must be that class or the assignment throws ClassCastException.
      id = R.id.cvRank;
      LinearLayoutCompat cvRank = ViewBindings.findChildViewById(rootView, id);
      if (cvRank == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivCompetitionImage;
      RoundedImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
        break missingId;
      }

      // Every child is required: a layout variant that leaves out ivNoRank makes bind throw, even
      // when the caller never reads that field.
      id = R.id.ivNoRank;
      AppCompatImageView ivNoRank = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRank == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToWin;
      TextView tvToWin = ViewBindings.findChildViewById(rootView, id);
      if (tvToWin == null) {
        break missingId;
      }

      id = R.id.tvToWinMessage;
      TextView tvToWinMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinMessage == null) {
        break missingId;
      }

      // tvType is the last lookup, so reaching the constructor below means none of the eleven
      // children is missing.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvCompetition, so both fields refer to one
      // CardView.
      return new ItemOngoingCompetitionHomeBinding((CardView) rootView, cvCompetition, cvRank, dv,
          ivCompetitionImage, ivNoRank, tvDescription, tvRank, tvRemainingTime, tvTitle, tvToWin,
          tvToWinMessage, tvType);
    }
    // id still holds the value from the failed step. For example, a missing tvRemainingTime yields
    // a message ending in id/tvRemainingTime, and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
