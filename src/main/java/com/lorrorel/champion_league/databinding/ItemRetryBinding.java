/*
 * Wraps the item_retry layout in a holder of typed references to its root and six child views.
 * inflate produces the detached tree and passes it to bind. bind finds btnRetry first, then treats
 * the root itself as clRetryError, then finds the rest. Any missing child stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemRetryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView btnRetry;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clRetryError;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyMsgError;

  @NonNull
  public final TextView tvEmptySubMsgError;

  public ItemRetryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull ConstraintLayout clRetryError, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivEmptyError,
      @NonNull TextView tvEmptyMsgError, @NonNull TextView tvEmptySubMsgError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clRetryError = clRetryError;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyMsgError = tvEmptyMsgError;
    this.tvEmptySubMsgError = tvEmptySubMsgError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not the parent; the attach step below is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // This cast comes after the btnRetry lookup, so a layout missing btnRetry reports that
      // first, and only then is the root type checked. A non-ConstraintLayout root throws
      // ClassCastException, not the missing-view message.
      ConstraintLayout clRetryError = (ConstraintLayout) rootView;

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

      id = R.id.ivEmptyError;
      AppCompatImageView ivEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsgError;
      TextView tvEmptyMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgError == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsgError;
      TextView tvEmptySubMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsgError == null) {
        break missingId;
      }

      // rootView and clRetryError end up as the same object.
      return new ItemRetryBinding((ConstraintLayout) rootView, btnRetry, clRetryError, guidelineEnd,
          guidelineStart, ivEmptyError, tvEmptyMsgError, tvEmptySubMsgError);
    }
    // Only breaks reach this line, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
