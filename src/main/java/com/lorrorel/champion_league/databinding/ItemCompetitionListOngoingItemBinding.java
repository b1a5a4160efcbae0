/*
 * Binds the views of one card layout to typed fields, so a caller reaches them without repeated
 * lookups. Both inflate overloads end in bind, and bind also accepts a view tree that already
 * exists. bind looks up fourteen child views by id in a fixed order and builds the binding only
 * when all of them are found. The first absent view stops the search and is reported by resource
 * name in a NullPointerException. Every field is final, so a binding keeps the views that were
 * present when bind ran.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemCompetitionListOngoingItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to CardView when it builds
   * the binding.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCompetitionImage;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayoutCompat llBgRank;

  @NonNull
  public final LinearLayoutCompat llGain;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartDate;

  @NonNull
  public final TextView tvEndDays;

  @NonNull
  public final TextView tvFinalRank;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGainAmount;

  /**
   * Only stores the references; NonNull is an annotation with no run-time check, so the assurance
   * that every view was found comes from bind.
   */
  public ItemCompetitionListOngoingItemBinding(@NonNull CardView rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull View dv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivCompetitionImage,
      @NonNull AppCompatImageView ivRank, @NonNull LinearLayoutCompat llBgRank,
      @NonNull LinearLayoutCompat llGain, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartDate, @NonNull TextView tvEndDays,
      @NonNull TextView tvFinalRank, @NonNull TextView tvGain, @NonNull TextView tvGainAmount) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCompetitionImage = ivCompetitionImage;
    this.ivRank = ivRank;
    this.llBgRank = llBgRank;
    this.llGain = llGain;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartDate = tvCompetitionStartDate;
    this.tvEndDays = tvEndDays;
    this.tvFinalRank = tvFinalRank;
    this.tvGain = tvGain;
    this.tvGainAmount = tvGainAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionListOngoingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionListOngoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_competition_list_ongoing_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionListOngoingItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the view that was not found.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in this
    // sequence is reported; with both dv and tvGain missing, the message names dv.
    missingId: {
      id = R.id.circularProgressBar;
      // findChildViewById searches only the root's children and their descendants, and returns
      // null when the root is not a ViewGroup; its generic result is cast on assignment, so a view
      // of another class under this id throws ClassCastException instead of breaking out.
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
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

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.llBgRank;
      LinearLayoutCompat llBgRank = ViewBindings.findChildViewById(rootView, id);
      if (llBgRank == null) {
        break missingId;
      }

      id = R.id.llGain;
      LinearLayoutCompat llGain = ViewBindings.findChildViewById(rootView, id);
      if (llGain == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvCompetitionStartDate;
      TextView tvCompetitionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionStartDate == null) {
        break missingId;
      }

      id = R.id.tvEndDays;
      TextView tvEndDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDays == null) {
        break missingId;
      }

      id = R.id.tvFinalRank;
      TextView tvFinalRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalRank == null) {
        break missingId;
      }

      id = R.id.tvGain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tvGainAmount;
      TextView tvGainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGainAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the CardView cast here throws ClassCastException
      // if the layout's root is another class.
      return new ItemCompetitionListOngoingItemBinding((CardView) rootView, circularProgressBar, dv,
          guidelineEnd, guidelineStart, ivCompetitionImage, ivRank, llBgRank, llGain,
          tvCompetitionName, tvCompetitionStartDate, tvEndDays, tvFinalRank, tvGain, tvGainAmount);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
