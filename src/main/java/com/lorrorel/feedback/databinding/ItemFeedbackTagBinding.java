/*
 * Binds the item_feedback_tag layout, a tag row whose root ConstraintLayout holds an inner
 * ConstraintLayout and the tag TextView. inflate builds a detached root by default, and bind finds
 * the two children, failing with the ID of the first one absent.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class ItemFeedbackTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReviewTag;

  @NonNull
  public final TextView tvReviewTag;

  public ItemFeedbackTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clReviewTag, @NonNull TextView tvReviewTag) {
    this.rootView = rootView;
    this.clReviewTag = clReviewTag;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs. Attaching,
    // if asked, happens afterwards.
    View root = inflater.inflate(R.layout.item_feedback_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block reports which view was
    // missing, for example tvReviewTag when only clReviewTag exists.
    missingId: {
      id = R.id.clReviewTag;
      ConstraintLayout clReviewTag = ViewBindings.findChildViewById(rootView, id);
      if (clReviewTag == null) {
        break missingId;
      }

      id = R.id.tvReviewTag;
      TextView tvReviewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTag == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, else this cast throws.
      return new ItemFeedbackTagBinding((ConstraintLayout) rootView, clReviewTag, tvReviewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
