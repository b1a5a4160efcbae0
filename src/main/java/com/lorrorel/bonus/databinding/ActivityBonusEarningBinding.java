/*
 * Binds an inflated activity_bonus_earning view tree to typed fields: an EmptyLayout, two
 * RetryErrorLayout views, a toolbar, and nested bindings for llDetail and llDetailShimmer. inflate
 * creates the tree and defers to bind. bind resolves the six child ids in order and throws a
 * NullPointerException naming the first one that is missing, so only a complete set reaches the
 * constructor.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityBonusEarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutEmptyFilteredData;

  @NonNull
  public final RetryErrorLayout layoutError;

  /**
   * Holds the result of LayoutBonusEarningBinding.bind over the llDetail view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBonusEarningBinding llDetail;

  @NonNull
  public final LayoutBonusEarningShimmerBinding llDetailShimmer;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBonusEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutEmptyFilteredData,
      @NonNull RetryErrorLayout layoutError, @NonNull LayoutBonusEarningBinding llDetail,
      @NonNull LayoutBonusEarningShimmerBinding llDetailShimmer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyFilteredData = layoutEmptyFilteredData;
    this.layoutError = layoutError;
    this.llDetail = llDetail;
    this.llDetailShimmer = llDetailShimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bonus_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusEarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyFilteredData;
      RetryErrorLayout layoutEmptyFilteredData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFilteredData == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llDetail;
      // llDetail and llDetailShimmer are found as plain Views. Each is passed to its own binding
      // class's bind only after its null check passes, so a nested bind never receives null.
      View llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }
      LayoutBonusEarningBinding binding_llDetail = LayoutBonusEarningBinding.bind(llDetail);

      id = R.id.llDetailShimmer;
      View llDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailShimmer == null) {
        break missingId;
      }
      LayoutBonusEarningShimmerBinding binding_llDetailShimmer = LayoutBonusEarningShimmerBinding.bind(llDetailShimmer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout root is
      // some other view type.
      return new ActivityBonusEarningBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutEmptyFilteredData, layoutError, binding_llDetail, binding_llDetailShimmer, toolbar);
    }
    // id still holds the id whose lookup returned null. For example, it is R.id.llDetail when
    // llDetail is the first absent view, and the resource name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
