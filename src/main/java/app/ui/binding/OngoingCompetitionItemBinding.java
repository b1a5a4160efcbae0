/*
 * Gives typed access to the views of one ongoing competition list item, whose root is a CardView.
 * inflate builds R.layout.item_competition_list_ongoing_item and always ends in bind, the only
 * place the private constructor is called. bind checks fourteen child ids in order, stops at the
 * first missing one, and reports that id in a NullPointerException. It returns a binding only when
 * all fourteen are present.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

/**
 * Each instance covers one inflated item, so it can be created once per view and kept alongside
 * that view.
 */
public final class OngoingCompetitionItemBinding {
  
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * Typed only as View, so any kind of view with the id dv satisfies the lookup.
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
   * Assigns every field without checking it; null safety comes from bind having passed all
   * fourteen null checks first.
   */
  private OngoingCompetitionItemBinding(@NonNull CardView rootView,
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

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competition_list_ongoing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the same root that was added to parent keeps the fields pointing at the views
    // actually shown.
    return bind(root);
  }

  @NonNull
  public static OngoingCompetitionItemBinding bind(@NonNull View rootView) {
    int id;
    // The code after this block runs only when a lookup has failed.
    missingId: {
      id = R.id.circularProgressBar;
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

      // The root is cast to CardView only after every lookup succeeds; a root of another type
      // raises ClassCastException here instead of the missing-view message.
      return new OngoingCompetitionItemBinding((CardView) rootView, circularProgressBar, dv,
          guidelineEnd, guidelineStart, ivCompetitionImage, ivRank, llBgRank, llGain,
          tvCompetitionName, tvCompetitionStartDate, tvEndDays, tvFinalRank, tvGain, tvGainAmount);
    }
    // Converts the failing id to its resource name, in the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
