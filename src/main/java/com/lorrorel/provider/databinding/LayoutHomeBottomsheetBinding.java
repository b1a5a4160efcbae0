/*
 * Binds the layout_home_bottomsheet layout, a CardView root whose children include three
 * RecyclerViews, two Guidelines, a ShimmerFrameLayout, an EmptyLayout and a SlideToActView.
 * inflate creates the tree and passes its root to bind. bind casts the root and then resolves
 * fifteen children by id in a fixed order. The first lookup that returns null ends the search and
 * becomes a NullPointerException naming that id. Otherwise all seventeen references are stored in
 * the final fields and returned together.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class LayoutHomeBottomsheetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root instead of looking it up.
   */
  @NonNull
  public final CardView clBottomSheetMain;

  @NonNull
  public final ConstraintLayout clHomeAlerts;

  @NonNull
  public final ConstraintLayout clUserDetail;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyRichContent;

  /**
   * Guidelines are looked up and kept like the other children, so removing one from the layout
   * makes bind throw even though it only positions other views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llChampionDetail;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ConstraintLayout llMainCarousel;

  @NonNull
  public final RecyclerView rcvAlerts;

  @NonNull
  public final RecyclerView rcvRichContent;

  @NonNull
  public final RecyclerView rcvServices;

  @NonNull
  public final ShimmerFrameLayout shimmerHomeService;

  @NonNull
  public final SlideToActView svToChangeOnlineStatus;

  /**
   * Only stores views that are already resolved; it performs no lookups or null checks of its own.
   */
  public LayoutHomeBottomsheetBinding(@NonNull CardView rootView,
      @NonNull CardView clBottomSheetMain, @NonNull ConstraintLayout clHomeAlerts,
      @NonNull ConstraintLayout clUserDetail, @NonNull View divider,
      @NonNull EmptyLayout emptyRichContent, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayoutCompat llChampionDetail, @NonNull LinearLayout llDots,
      @NonNull ConstraintLayout llMainCarousel, @NonNull RecyclerView rcvAlerts,
      @NonNull RecyclerView rcvRichContent, @NonNull RecyclerView rcvServices,
      @NonNull ShimmerFrameLayout shimmerHomeService,
      @NonNull SlideToActView svToChangeOnlineStatus) {
    this.rootView = rootView;
    this.clBottomSheetMain = clBottomSheetMain;
    this.clHomeAlerts = clHomeAlerts;
    this.clUserDetail = clUserDetail;
    this.divider = divider;
    this.emptyRichContent = emptyRichContent;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrow = ivArrow;
    this.llChampionDetail = llChampionDetail;
    this.llDots = llDots;
    this.llMainCarousel = llMainCarousel;
    this.rcvAlerts = rcvAlerts;
    this.rcvRichContent = rcvRichContent;
    this.rcvServices = rcvServices;
    this.shimmerHomeService = shimmerHomeService;
    this.svToChangeOnlineStatus = svToChangeOnlineStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CardView root rather than the parent, which bind needs for
    // its cast. Attaching is done by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_home_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, since findChildViewById searches only below the root;
      // ClassCastException results if the root is not a CardView.
      CardView clBottomSheetMain = (CardView) rootView;

      // id is reassigned before each lookup, so a break leaves it holding the failing one. If
      // ivArrow and rcvServices are both absent, only ivArrow is reported because it comes first.
      id = R.id.clHomeAlerts;
      ConstraintLayout clHomeAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clHomeAlerts == null) {
        break missingId;
      }

      id = R.id.clUserDetail;
      ConstraintLayout clUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyRichContent;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException rather than a missing-id error; the same holds for every typed lookup
      // below.
      EmptyLayout emptyRichContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyRichContent == null) {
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

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llChampionDetail;
      LinearLayoutCompat llChampionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChampionDetail == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llMainCarousel;
      ConstraintLayout llMainCarousel = ViewBindings.findChildViewById(rootView, id);
      if (llMainCarousel == null) {
        break missingId;
      }

      id = R.id.rcvAlerts;
      RecyclerView rcvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlerts == null) {
        break missingId;
      }

      id = R.id.rcvRichContent;
      RecyclerView rcvRichContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvRichContent == null) {
        break missingId;
      }

      id = R.id.rcvServices;
      RecyclerView rcvServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvServices == null) {
        break missingId;
      }

      id = R.id.shimmerHomeService;
      ShimmerFrameLayout shimmerHomeService = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeService == null) {
        break missingId;
      }

      id = R.id.svToChangeOnlineStatus;
      SlideToActView svToChangeOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (svToChangeOnlineStatus == null) {
        break missingId;
      }

      // The same CardView is passed twice, once as the root and once as clBottomSheetMain.
      return new LayoutHomeBottomsheetBinding((CardView) rootView, clBottomSheetMain, clHomeAlerts,
          clUserDetail, divider, emptyRichContent, guidelineEnd, guidelineStart, ivArrow,
          llChampionDetail, llDots, llMainCarousel, rcvAlerts, rcvRichContent, rcvServices,
          shimmerHomeService, svToChangeOnlineStatus);
    }
    // Reached only via break; getResourceName converts the int id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
