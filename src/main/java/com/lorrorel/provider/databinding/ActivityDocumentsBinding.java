/*
 * Binds the views of the activity_documents layout to typed final fields, including a
 * RecyclerView, a ShimmerFrameLayout, and empty and retry-error layouts from com.lorrorel.core.
 * Both inflate methods end in bind, which looks each child up by ID in the same order as the
 * fields and takes the root itself as clMain. If an ID is absent, bind throws a
 * NullPointerException naming the first one missing, so a binding is either complete or never
 * constructed.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitDocument;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * Not a child lookup: bind assigns the cast root here, so clMain and rootView are one object.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ShimmerFrameLayout clSheemer;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyLayout emptyDocumentList;

  /**
   * Guidelines are looked up like any other view, so both must carry their IDs in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvDocumentList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all seventeen views without checking them; bind is the path that proves each one exists
   * before calling this.
   */
  public ActivityDocumentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSubmitDocument, @NonNull ConstraintLayout clData,
      @NonNull CoordinatorLayout clMain, @NonNull ShimmerFrameLayout clSheemer,
      @NonNull ConstraintLayout clTop, @NonNull EmptyLayout emptyDocumentList,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivProductImage, @NonNull RetryErrorLayout layoutError,
      @NonNull ConstraintLayout llBg, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvDocumentList, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitDocument = btnSubmitDocument;
    this.clData = clData;
    this.clMain = clMain;
    this.clSheemer = clSheemer;
    this.clTop = clTop;
    this.emptyDocumentList = emptyDocumentList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivProductImage = ivProductImage;
    this.layoutError = layoutError;
    this.llBg = llBg;
    this.nsView = nsView;
    this.rcvDocumentList = rcvDocumentList;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root even when a parent is given;
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path can report which ID was being searched when
    // the block was left.
    int id;
    // Breaking out of this block is the only way to reach the exception; completing all fifteen
    // lookups returns from inside it.
    missingId: {
      id = R.id.btnSubmitDocument;
      MaterialButton btnSubmitDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDocument == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // Cast after two lookups, so a missing btnSubmitDocument or clData is reported before a
      // wrong root type could throw ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clSheemer;
      ShimmerFrameLayout clSheemer = ViewBindings.findChildViewById(rootView, id);
      if (clSheemer == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.emptyDocumentList;
      EmptyLayout emptyDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (emptyDocumentList == null) {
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

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Layouts from com.lorrorel.core are cast on assignment. A different view class under this ID
      // throws ClassCastException rather than the missing-view error.
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llBg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvDocumentList;
      RecyclerView rcvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDocumentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // clMain.
      return new ActivityDocumentsBinding((CoordinatorLayout) rootView, btnSubmitDocument, clData,
          clMain, clSheemer, clTop, emptyDocumentList, guidelineEnd, guidelineStart, ivProductImage,
          layoutError, llBg, nsView, rcvDocumentList, toolbar, tvDescription, tvTitle);
    }
    // Resolves the numeric ID to its package:id/name string; for example, if clData is absent,
    // btnSubmitDocument passes, the clData check breaks with id still R.id.clData, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
