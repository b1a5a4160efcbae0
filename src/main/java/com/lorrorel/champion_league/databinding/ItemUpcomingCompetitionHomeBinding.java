/*
 * Wraps the views of R.layout.item_upcoming_competition_home in typed final fields so callers do
 * not have to repeat id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, and callers can also call bind on a view they have already inflated. bind resolves each of
 * the seven required children by id and builds an instance only when all of them are found.
 * Otherwise it throws with the resource name of the first id it could not find. Every field is set
 * once in the constructor, so an instance stays tied to the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemUpcomingCompetitionHomeBinding implements ViewBinding {
  /**
   * Same object as cvCompetition, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root itself and is not found by id, so the layout needs no child with this id for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout cvCompetition;

  @NonNull
  public final CardView cvCompetitionImage;

  @NonNull
  public final AppCompatImageView ivCompetitionImage;

  @NonNull
  public final AppCompatImageView ivWin;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToWinMessage;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Stores the views exactly as given, with no checks of its own; only bind ensures they are
   * non-null and come from one tree.
   */
  public ItemUpcomingCompetitionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCompetition, @NonNull CardView cvCompetitionImage,
      @NonNull AppCompatImageView ivCompetitionImage, @NonNull AppCompatImageView ivWin,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle, @NonNull TextView tvToWinMessage,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cvCompetition = cvCompetition;
    this.cvCompetitionImage = cvCompetitionImage;
    this.ivCompetitionImage = ivCompetitionImage;
    this.ivWin = ivWin;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvToWinMessage = tvToWinMessage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets no parent from which to build layout params for the root,
   * and the root is left detached for the caller to add.
   */
  @NonNull
  public static ItemUpcomingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the check below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_upcoming_competition_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingCompetitionHomeBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout cvCompetition = (ConstraintLayout) rootView;

      id = R.id.cvCompetitionImage;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is the condition each check tests.
      CardView cvCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCompetitionImage == null) {
        break missingId;
      }

      id = R.id.ivCompetitionImage;
      AppCompatImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
        break missingId;
      }

      id = R.id.ivWin;
      AppCompatImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToWinMessage;
      TextView tvToWinMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinMessage == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemUpcomingCompetitionHomeBinding((ConstraintLayout) rootView, cvCompetition,
          cvCompetitionImage, ivCompetitionImage, ivWin, tvStartDate, tvTitle, tvToWinMessage,
          tvType);
    }
    // id still holds the last id assigned before the break; for example, if only tvTitle is
    // absent, the first four lookups succeed, id is R.id.tvTitle and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
