/*
 * Binds a card layout whose CardView root is exposed twice, as rootView and as cvCompetition. Both
 * inflate overloads end in bind, which casts the root first and then looks up ten child views by
 * id in a fixed order. Only when every view is found does it build the binding. The first absent
 * view stops the lookups and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemCompetitionListUpcomingItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final CardView cvCompetition;

  @NonNull
  public final CardView cvCompetitionImage;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCompetitionImage;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvObjective;

  @NonNull
  public final TextView tvToWin;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvToWinMessage;

  public ItemCompetitionListUpcomingItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvCompetition, @NonNull CardView cvCompetitionImage,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivCompetitionImage,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvDate, @NonNull TextView tvObjective,
      @NonNull TextView tvToWin, @NonNull AppCompatTextView tvToWinMessage) {
    this.rootView = rootView;
    this.cvCompetition = cvCompetition;
    this.cvCompetitionImage = cvCompetitionImage;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCompetitionImage = ivCompetitionImage;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDate = tvDate;
    this.tvObjective = tvObjective;
    this.tvToWin = tvToWin;
    this.tvToWinMessage = tvToWinMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionListUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionListUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root; attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.item_competition_list_upcoming_item, parent, false);
    // The parent must be non-null when attachToParent is true; if bind then fails, the root stays
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionListUpcomingItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the view that was not found.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; this cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cvCompetition = (CardView) rootView;

      // When several views are absent only the first in this order is named; with tvDate and
      // tvToWin both missing, the message cites tvDate.
      id = R.id.cvCompetitionImage;
      CardView cvCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCompetitionImage == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivCompetitionImage;
      AppCompatImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvObjective;
      TextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tvToWin;
      TextView tvToWin = ViewBindings.findChildViewById(rootView, id);
      if (tvToWin == null) {
        break missingId;
      }

      id = R.id.tvToWinMessage;
      AppCompatTextView tvToWinMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinMessage == null) {
        break missingId;
      }

      // rootView and cvCompetition are passed as the same CardView instance.
      return new ItemCompetitionListUpcomingItemBinding((CardView) rootView, cvCompetition,
          cvCompetitionImage, guidelineCenter, guidelineEnd, guidelineStart, ivCompetitionImage,
          tvCompetitionName, tvDate, tvObjective, tvToWin, tvToWinMessage);
    }
    // Reached only through a break, with id still set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
