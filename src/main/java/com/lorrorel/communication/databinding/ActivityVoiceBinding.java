/*
 * Gives typed, non-null fields for the views of the activity_voice layout. The inflate overloads
 * inflate that layout and delegate to bind. bind checks each required descendant by id in field
 * order and constructs the binding only if all fourteen are present. The first missing id ends the
 * search and is thrown as a NullPointerException carrying that id's resource name. Both
 * clCallAccept and clCallOngoing are plain ConstraintLayout groups inside the root.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ActivityVoiceBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts its argument to ConstraintLayout to
   * fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final ImageView btnSpeaker;

  /**
   * A ConstraintLayout group inside the root, distinct from the root itself although of the same
   * type.
   */
  @NonNull
  public final ConstraintLayout clCallAccept;

  @NonNull
  public final ConstraintLayout clCallOngoing;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores the fifteen views as passed with no null checks; only bind enforces that each is
   * present.
   */
  public ActivityVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAccept, @NonNull ImageView btnEndCall, @NonNull ImageView btnMessage, @NonNull ImageView btnMic, @NonNull ImageView btnReject, @NonNull ImageView btnSpeaker, @NonNull ConstraintLayout clCallAccept, @NonNull ConstraintLayout clCallOngoing, @NonNull ImageView ivUserImage, @NonNull TextView tvCallStatus, @NonNull TextView tvMessage, @NonNull TextView tvRate, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnEndCall = btnEndCall;
    this.btnMessage = btnMessage;
    this.btnMic = btnMic;
    this.btnReject = btnReject;
    this.btnSpeaker = btnSpeaker;
    this.clCallAccept = clCallAccept;
    this.clCallOngoing = clCallOngoing;
    this.ivUserImage = ivUserImage;
    this.tvCallStatus = tvCallStatus;
    this.tvMessage = tvMessage;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so inflate returns the layout root. The parent still shapes
    // its layout params, and attaching is done just below when asked.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the code after the block can name whichever view was not
    // found.
    int id;
    // Any break skips the return at the block's end and lands on the error path below.
    missingId: {
      id = R.id.btnAccept;
      // Searches the descendants of rootView and returns null if no view has this id.
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      ImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.clCallAccept;
      ConstraintLayout clCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (clCallAccept == null) {
        break missingId;
      }

      id = R.id.clCallOngoing;
      ConstraintLayout clCallOngoing = ViewBindings.findChildViewById(rootView, id);
      if (clCallOngoing == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded; throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityVoiceBinding((ConstraintLayout) rootView, btnAccept, btnEndCall, btnMessage, btnMic, btnReject, btnSpeaker, clCallAccept, clCallOngoing, ivUserImage, tvCallStatus, tvMessage, tvRate, tvTime, tvUsername);
    }
    // Yields the id's full name in package:type/entry form, such as
    // com.lorrorel.communication:id/btnAccept if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
