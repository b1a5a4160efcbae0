/*
 * Binds one competition row, R.layout.item_champions_competition: a ConstraintLayout root with a
 * CardView and image, three AppCompatTextView counters, two TextViews, two Guideline views and a
 * plain divider-like View named dv. inflate produces the row and passes it to bind. bind checks
 * the ten children in field order and stops at the first one it cannot find. Because every lookup
 * must succeed, each of these views, including the guidelines and dv, needs its id in the layout.
 * Editing the layout's view types or ids means matching changes here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemChampionsCompetitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCompetitionImage;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dv;

  /**
   * Guideline is a ConstraintLayout helper view used for positioning. bind still requires it to be
   * present by id, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCompetitionImage;

  /**
   * The three counters are AppCompatTextView, while the name and type fields are plain TextView.
   * If the layout declares a different class for one of these ids, assigning the lookup result
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBronzeCount;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final AppCompatTextView tvGoldCount;

  @NonNull
  public final AppCompatTextView tvSilverCount;

  @NonNull
  public final TextView tvType;

  public ItemChampionsCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCompetitionImage, @NonNull View dv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivCompetitionImage,
      @NonNull AppCompatTextView tvBronzeCount, @NonNull TextView tvCompetitionName,
      @NonNull AppCompatTextView tvGoldCount, @NonNull AppCompatTextView tvSilverCount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvCompetitionImage = cvCompetitionImage;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCompetitionImage = ivCompetitionImage;
    this.tvBronzeCount = tvBronzeCount;
    this.tvCompetitionName = tvCompetitionName;
    this.tvGoldCount = tvGoldCount;
    this.tvSilverCount = tvSilverCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no layout params from a container. A RecyclerView row is normally
   * inflated through the three-argument overload with the list as parent instead.
   */
  @NonNull
  public static ItemChampionsCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChampionsCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's root take layout params sized for that container while
    // still not being attached. Attaching happens only through addView below, which throws when
    // the parent is null.
    View root = inflater.inflate(R.layout.item_champions_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChampionsCompetitionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView. Its generic return type is cast to
      // each local's declared type at the assignment, so a type mismatch fails on that line rather
      // than later.
      id = R.id.cvCompetitionImage;
      CardView cvCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCompetitionImage == null) {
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

      id = R.id.tvBronzeCount;
      AppCompatTextView tvBronzeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeCount == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      AppCompatTextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tvSilverCount;
      AppCompatTextView tvSilverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast still fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChampionsCompetitionBinding((ConstraintLayout) rootView, cvCompetitionImage,
          dv, guidelineEnd, guidelineStart, ivCompetitionImage, tvBronzeCount, tvCompetitionName,
          tvGoldCount, tvSilverCount, tvType);
    }
    // id still holds the lookup that failed. getResourceName maps it to a full resource name, so
    // the exception names the first missing view in the order cvCompetitionImage, dv, guidelineEnd
    // and so on through tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
