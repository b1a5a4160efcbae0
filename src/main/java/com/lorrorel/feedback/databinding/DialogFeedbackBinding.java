/*
 * Holds typed references to the views of the feedback dialog layout, built either by inflating
 * that layout or by binding a view tree that is already inflated. The inflate overloads create the
 * layout detached, add it to the parent themselves if asked, then hand the new root to bind. bind
 * looks up ten required children by id in a fixed order and builds the instance only when all of
 * them are found, otherwise it throws. The fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.feedback.R;
import com.lorrorel.feedback.component.RatingView;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * The layout's root, the same object that was handed to bind, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFeedBackDone;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View dvTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RatingView llRatingView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvChampionDetail;

  @NonNull
  public final TextView tvTitle;

  public DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFeedBackDone, @NonNull ConstraintLayout clBottomMain,
      @NonNull View dvTitle, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDriverImage, @NonNull LinearLayout llBottom,
      @NonNull RatingView llRatingView, @NonNull NestedScrollView nsView,
      @NonNull TextView tvChampionDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFeedBackDone = btnFeedBackDone;
    this.clBottomMain = clBottomMain;
    this.dvTitle = dvTitle;
    this.ivClose = ivClose;
    this.ivDriverImage = ivDriverImage;
    this.llBottom = llBottom;
    this.llRatingView = llRatingView;
    this.nsView = nsView;
    this.tvChampionDetail = tvChampionDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a standalone view, so the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when the caller asks to attach, so the parent
    // only supplies layout params. The attach happens below with addView, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A detached inflate returns the inflated root itself rather than the parent, so bind receives
    // the dialog's ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id just tried. For example, if ivClose is absent, id equals R.id.ivClose at the break
    // and the message names that resource.
    missingId: {
      id = R.id.btnFeedBackDone;
      MaterialButton btnFeedBackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackDone == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      AppCompatImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRatingView;
      RatingView llRatingView = ViewBindings.findChildViewById(rootView, id);
      if (llRatingView == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tvChampionDetail;
      TextView tvChampionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise it throws ClassCastException,
      // and it runs only after every lookup has succeeded.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, btnFeedBackDone, clBottomMain,
          dvTitle, ivClose, ivDriverImage, llBottom, llRatingView, nsView, tvChampionDetail,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
