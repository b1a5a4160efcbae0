/*
 * Holds typed references to the twenty-two views of the activity_pause_home layout, plus its root.
 * The inflate overloads build the view tree and pass the root to bind. bind looks up the children
 * one at a time in a fixed order and stops at the first ID it cannot find, throwing
 * NullPointerException with that ID's resource name. When every lookup succeeds, bind calls the
 * constructor, which stores each reference once in a final field. clMain is not looked up at all;
 * it is the root view itself.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.pause.R;

public final class ActivityPauseHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding is built by bind, this is the same object as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnShowPauses;

  @NonNull
  public final ConstraintLayout clCurrentLeave;

  /**
   * Filled from the root view itself rather than by an ID lookup, so bind can never report it as
   * missing.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clPauseTypes;

  /**
   * A ConstraintLayout Group is a helper view that changes the visibility of the views it
   * references, rather than a container that holds them.
   */
  @NonNull
  public final Group dpCurrentLeave;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dvHistory;

  @NonNull
  public final FloatingActionButton fabOpen;

  @NonNull
  public final AppCompatImageView ivCurrentLeave;

  @NonNull
  public final AppCompatImageView ivLeaveDetail;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ShimmerFrameLayout llHomeShimmer;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final TabLayout tabPauses;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBreakBalance;

  @NonNull
  public final TextView tvBreakHistory;

  @NonNull
  public final TextView tvCurrentLeaveNote;

  @NonNull
  public final TextView tvCurrentStatus;

  /**
   * Arguments are positional, and several share a type: two image views, two RecyclerViews and
   * four TextViews. Swapping any of these still compiles but binds the wrong view, so keep this
   * order in step with the call in bind.
   */
  public ActivityPauseHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnShowPauses,
      @NonNull ConstraintLayout clCurrentLeave, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clPauseTypes, @NonNull Group dpCurrentLeave, @NonNull View dvHistory,
      @NonNull FloatingActionButton fabOpen, @NonNull AppCompatImageView ivCurrentLeave,
      @NonNull AppCompatImageView ivLeaveDetail, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull ShimmerFrameLayout llHomeShimmer,
      @NonNull RecyclerView rcvHistory, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull TabLayout tabPauses,
      @NonNull Toolbar toolbar, @NonNull TextView tvBreakBalance, @NonNull TextView tvBreakHistory,
      @NonNull TextView tvCurrentLeaveNote, @NonNull TextView tvCurrentStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnShowPauses = btnShowPauses;
    this.clCurrentLeave = clCurrentLeave;
    this.clMain = clMain;
    this.clPauseTypes = clPauseTypes;
    this.dpCurrentLeave = dpCurrentLeave;
    this.dvHistory = dvHistory;
    this.fabOpen = fabOpen;
    this.ivCurrentLeave = ivCurrentLeave;
    this.ivLeaveDetail = ivLeaveDetail;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.llHomeShimmer = llHomeShimmer;
    this.rcvHistory = rcvHistory;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.tabPauses = tabPauses;
    this.toolbar = toolbar;
    this.tvBreakBalance = tvBreakBalance;
    this.tvBreakHistory = tvBreakHistory;
    this.tvCurrentLeaveNote = tvCurrentLeaveNote;
    this.tvCurrentStatus = tvCurrentStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPauseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's layout
    // attributes then get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPauseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root rather than the parent.
    // When attaching is requested, the parent is used only for layout params, and addView attaches
    // the root afterwards.
    View root = inflater.inflate(R.layout.activity_pause_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPauseHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. The
    // code after the block then uses it to name the missing view. Lookups run in the order
    // written, so when several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnShowPauses;
      Button btnShowPauses = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPauses == null) {
        break missingId;
      }

      id = R.id.clCurrentLeave;
      ConstraintLayout clCurrentLeave = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentLeave == null) {
        break missingId;
      }

      // The cast runs after appBar, btnShowPauses and clCurrentLeave have been found, but before
      // the remaining lookups. A non-CoordinatorLayout root therefore throws ClassCastException
      // here, unless one of those first three views is missing, in which case the missing-ID error
      // comes first.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clPauseTypes;
      ConstraintLayout clPauseTypes = ViewBindings.findChildViewById(rootView, id);
      if (clPauseTypes == null) {
        break missingId;
      }

      id = R.id.dpCurrentLeave;
      Group dpCurrentLeave = ViewBindings.findChildViewById(rootView, id);
      if (dpCurrentLeave == null) {
        break missingId;
      }

      id = R.id.dvHistory;
      View dvHistory = ViewBindings.findChildViewById(rootView, id);
      if (dvHistory == null) {
        break missingId;
      }

      id = R.id.fabOpen;
      FloatingActionButton fabOpen = ViewBindings.findChildViewById(rootView, id);
      if (fabOpen == null) {
        break missingId;
      }

      id = R.id.ivCurrentLeave;
      AppCompatImageView ivCurrentLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLeave == null) {
        break missingId;
      }

      id = R.id.ivLeaveDetail;
      AppCompatImageView ivLeaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaveDetail == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llHomeShimmer;
      ShimmerFrameLayout llHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeShimmer == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.tabPauses;
      TabLayout tabPauses = ViewBindings.findChildViewById(rootView, id);
      if (tabPauses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBreakBalance;
      TextView tvBreakBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakBalance == null) {
        break missingId;
      }

      id = R.id.tvBreakHistory;
      TextView tvBreakHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakHistory == null) {
        break missingId;
      }

      id = R.id.tvCurrentLeaveNote;
      TextView tvCurrentLeaveNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLeaveNote == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatus;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clMain refer to the same
      // CoordinatorLayout instance.
      return new ActivityPauseHomeBinding((CoordinatorLayout) rootView, appBar, btnShowPauses,
          clCurrentLeave, clMain, clPauseTypes, dpCurrentLeave, dvHistory, fabOpen, ivCurrentLeave,
          ivLeaveDetail, layoutEmpty, layoutError, llHomeShimmer, rcvHistory, rcvSections,
          swpRefresh, tabPauses, toolbar, tvBreakBalance, tvBreakHistory, tvCurrentLeaveNote,
          tvCurrentStatus);
    }
    // For example, if appBar and tvTitle-style views later in the list are both absent, only
    // appBar is reached. id then equals R.id.appBar, and the message ends with its resource name
    // in package:type/entry form, ending in id/appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
