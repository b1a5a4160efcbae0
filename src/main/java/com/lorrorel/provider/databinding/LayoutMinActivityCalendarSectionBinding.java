/*
 * Gives typed access to the calendar section layout: its ConstraintLayout root and twenty-one
 * child views, among them navigation icons, a RecyclerView, text views, a Group, two Guidelines
 * and a ShimmerFrameLayout. The inflate overloads build the tree from
 * layout_min_activity_calendar_section and pass its root to bind. bind resolves each child by ID
 * in a fixed order and either returns a fully populated instance or throws on the first absent
 * view. Every field is final and set once in the constructor, so an instance stays tied to the
 * tree it was bound to.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class LayoutMinActivityCalendarSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar ProgressBar;

  @NonNull
  public final CardView clCollection;

  @NonNull
  public final CardView cvCollectionShimmer;

  /**
   * Declared as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View dvWeek;

  @NonNull
  public final View dvWeekShimmer;

  /**
   * A ConstraintLayout Group is itself a child view, so it is found and stored like the others.
   */
  @NonNull
  public final Group gpCollectionData;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackShimmer;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivNextShimmer;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final RecyclerView rcvWeek;

  @NonNull
  public final TextView tvCollectionLabel;

  @NonNull
  public final TextView tvCollectionNote;

  @NonNull
  public final TextView tvGoToToday;

  @NonNull
  public final TextView tvLegend;

  /**
   * Typed as plain View, unlike its TextView counterpart tvLegend, so text methods are not
   * available on it without a cast.
   */
  @NonNull
  public final View tvLegendShimmer;

  @NonNull
  public final TextView tvSelectedWeek;

  @NonNull
  public final TextView tvSelectedWeekShimmer;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found beneath rootView.
   */
  public LayoutMinActivityCalendarSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar ProgressBar, @NonNull CardView clCollection,
      @NonNull CardView cvCollectionShimmer, @NonNull View dvWeek, @NonNull View dvWeekShimmer,
      @NonNull Group gpCollectionData, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackShimmer, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivNextShimmer, @NonNull ShimmerFrameLayout llShimmer,
      @NonNull RecyclerView rcvWeek, @NonNull TextView tvCollectionLabel,
      @NonNull TextView tvCollectionNote, @NonNull TextView tvGoToToday,
      @NonNull TextView tvLegend, @NonNull View tvLegendShimmer, @NonNull TextView tvSelectedWeek,
      @NonNull TextView tvSelectedWeekShimmer) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.clCollection = clCollection;
    this.cvCollectionShimmer = cvCollectionShimmer;
    this.dvWeek = dvWeek;
    this.dvWeekShimmer = dvWeekShimmer;
    this.gpCollectionData = gpCollectionData;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivBackShimmer = ivBackShimmer;
    this.ivNext = ivNext;
    this.ivNextShimmer = ivNextShimmer;
    this.llShimmer = llShimmer;
    this.rcvWeek = rcvWeek;
    this.tvCollectionLabel = tvCollectionLabel;
    this.tvCollectionNote = tvCollectionNote;
    this.tvGoToToday = tvGoToToday;
    this.tvLegend = tvLegend;
    this.tvLegendShimmer = tvLegendShimmer;
    this.tvSelectedWeek = tvSelectedWeek;
    this.tvSelectedWeekShimmer = tvSelectedWeekShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout parameters from a container and
   * is attached nowhere.
   */
  @NonNull
  public static LayoutMinActivityCalendarSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinActivityCalendarSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout's own root; when
    // requested, attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.layout_min_activity_calendar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinActivityCalendarSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view in the exception.
    int id;
    // Lookups run in the order below and the first null stops the rest; for example, if both
    // clCollection and ivBack are absent, the break at clCollection fires and the message names
    // clCollection only.
    missingId: {
      id = R.id.ProgressBar;
      // findChildViewById searches beneath rootView, not rootView itself, so a child that shares
      // an ID with the root is still required.
      ContentLoadingProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.clCollection;
      CardView clCollection = ViewBindings.findChildViewById(rootView, id);
      if (clCollection == null) {
        break missingId;
      }

      id = R.id.cvCollectionShimmer;
      CardView cvCollectionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvCollectionShimmer == null) {
        break missingId;
      }

      id = R.id.dvWeek;
      // Looked up as a plain View, so any view class carrying this ID passes the check.
      View dvWeek = ViewBindings.findChildViewById(rootView, id);
      if (dvWeek == null) {
        break missingId;
      }

      id = R.id.dvWeekShimmer;
      View dvWeekShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dvWeekShimmer == null) {
        break missingId;
      }

      id = R.id.gpCollectionData;
      Group gpCollectionData = ViewBindings.findChildViewById(rootView, id);
      if (gpCollectionData == null) {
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackShimmer;
      AppCompatImageView ivBackShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivBackShimmer == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivNextShimmer;
      AppCompatImageView ivNextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivNextShimmer == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvWeek;
      RecyclerView rcvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rcvWeek == null) {
        break missingId;
      }

      id = R.id.tvCollectionLabel;
      TextView tvCollectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionLabel == null) {
        break missingId;
      }

      id = R.id.tvCollectionNote;
      TextView tvCollectionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNote == null) {
        break missingId;
      }

      id = R.id.tvGoToToday;
      TextView tvGoToToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToToday == null) {
        break missingId;
      }

      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.tvLegendShimmer;
      View tvLegendShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendShimmer == null) {
        break missingId;
      }

      id = R.id.tvSelectedWeek;
      TextView tvSelectedWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedWeek == null) {
        break missingId;
      }

      id = R.id.tvSelectedWeekShimmer;
      TextView tvSelectedWeekShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedWeekShimmer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new LayoutMinActivityCalendarSectionBinding((ConstraintLayout) rootView, ProgressBar,
          clCollection, cvCollectionShimmer, dvWeek, dvWeekShimmer, gpCollectionData, guidelineEnd,
          guidelineStart, ivBack, ivBackShimmer, ivNext, ivNextShimmer, llShimmer, rcvWeek,
          tvCollectionLabel, tvCollectionNote, tvGoToToday, tvLegend, tvLegendShimmer,
          tvSelectedWeek, tvSelectedWeekShimmer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
