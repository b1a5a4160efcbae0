/*
 * Holds typed references to the views of the token list layout: a RecyclerView, an EmptyLayout, a
 * RetryErrorLayout, a CardView, a NestedScrollView and a MaterialButton, among others. Both
 * inflate overloads build the tree from the layout resource and delegate to bind. bind finds each
 * required child by id in a fixed order and constructs the binding only if none is missing;
 * otherwise it throws with the missing view's resource name. The root CoordinatorLayout is exposed
 * through rootView, clMain and getRoot, which all refer to the same object.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityTokenListBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts it without checking, so it
   * accepts only a root that is a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * Never searched for: bind assigns the cast root here, so this is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * An inner ConstraintLayout found as a child by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvTokens;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOtherPayment;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final CardView llAddToken;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rcvToken;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddToken;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  /**
   * Plain assignment with no checks. Callers that skip bind must supply non-null views themselves
   * to keep the NonNull contract.
   */
  public ActivityTokenListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clMainView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvTokens, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivOtherPayment, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull CardView llAddToken,
      @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rcvToken,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddToken, @NonNull TextView tvMethod,
      @NonNull TextView tvMethodTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clMain = clMain;
    this.clMainView = clMainView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvTokens = gvTokens;
    this.ivIcon = ivIcon;
    this.ivOtherPayment = ivOtherPayment;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.llAddToken = llAddToken;
    this.nsScroll = nsScroll;
    this.rcvToken = rcvToken;
    this.toolbar = toolbar;
    this.tvAddToken = tvAddToken;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing parent here only lets it generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_token_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow a fixed order, and the first null ends the block. For example, with both
    // layoutEmpty and rcvToken absent, the message names layoutEmpty because it is checked
    // earlier.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // The lookup helper searches below the root, so the root is taken by cast instead. This cast
      // runs after the btnValidate check, so a wrong root type still reports a missing btnValidate
      // first if that view is also absent.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clMainView;
      ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
      if (clMainView == null) {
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

      id = R.id.gvTokens;
      Group gvTokens = ViewBindings.findChildViewById(rootView, id);
      if (gvTokens == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOtherPayment;
      AppCompatImageView ivOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPayment == null) {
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

      id = R.id.llAddToken;
      CardView llAddToken = ViewBindings.findChildViewById(rootView, id);
      if (llAddToken == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rcvToken;
      RecyclerView rcvToken = ViewBindings.findChildViewById(rootView, id);
      if (rcvToken == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddToken;
      TextView tvAddToken = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToken == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument passed here is non-null.
      return new ActivityTokenListBinding((CoordinatorLayout) rootView, btnValidate, clMain,
          clMainView, guidelineEnd, guidelineStart, gvTokens, ivIcon, ivOtherPayment, layoutEmpty,
          layoutError, llAddToken, nsScroll, rcvToken, toolbar, tvAddToken, tvMethod,
          tvMethodTitle);
    }
    // id still holds the identifier that failed, since it is set just before each lookup. Its
    // resource name is resolved through the root's Resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
