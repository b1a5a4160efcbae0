/*
 * Gives typed, non-null fields for the views of the activity_chat layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required descendant by id in
 * declaration order and builds the binding only when every one is found. The first absent id stops
 * the search and is reported by its resource name in a NullPointerException. The toolbar field is
 * a nested binding built from the subview under its id, not a view.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts whatever view it receives to ConstraintLayout,
   * so that must be the root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView btnSend;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clChat;

  @NonNull
  public final CardView cvQuickReply;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final EditText etTypeMessage;

  @NonNull
  public final CardView imageViewAudio;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final CardView imageViewStop;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivDeleteAudio;

  @NonNull
  public final ImageView ivShareLocation;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final RecyclerView rcvQuickReply;

  /**
   * SwipeRefreshLayout, the AndroidX container that shows a pull-to-refresh indicator over its
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final TextView textViewSlide;

  /**
   * A Chronometer, the framework TextView subclass that displays time elapsed since a base value,
   * despite the text-view name.
   */
  @NonNull
  public final Chronometer textViewTime;

  @NonNull
  public final TextView tvLocationShare;

  @NonNull
  public final TextView tvStartDiscussion;

  /**
   * A child binding rather than a view: ToolbarChatBinding.bind wraps the subview found under
   * R.id.toolbar, and its fields reach the toolbar's own children.
   */
  @NonNull
  public final ToolbarChatBinding toolbar;

  /**
   * Assigns every argument as given without checking it, so the non-null guarantee on these fields
   * comes from bind, not from this constructor.
   */
  public ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnSend, @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clChat, @NonNull CardView cvQuickReply, @NonNull ImageView dustin, @NonNull ImageView dustinCover, @NonNull EditText etTypeMessage, @NonNull CardView imageViewAudio, @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow, @NonNull ImageView imageViewMic, @NonNull CardView imageViewStop, @NonNull ImageView ivAttachment, @NonNull ImageView ivDeleteAudio, @NonNull ImageView ivShareLocation, @NonNull CardView layoutLock, @NonNull RecyclerView rcvChat, @NonNull RecyclerView rcvQuickReply, @NonNull SwipeRefreshLayout swpRefresh, @NonNull TextView textViewSlide, @NonNull Chronometer textViewTime, @NonNull TextView tvLocationShare, @NonNull TextView tvStartDiscussion, @NonNull ToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clBottom = clBottom;
    this.clChat = clChat;
    this.cvQuickReply = cvQuickReply;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.etTypeMessage = etTypeMessage;
    this.imageViewAudio = imageViewAudio;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewStop = imageViewStop;
    this.ivAttachment = ivAttachment;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivShareLocation = ivShareLocation;
    this.layoutLock = layoutLock;
    this.rcvChat = rcvChat;
    this.rcvQuickReply = rcvQuickReply;
    this.swpRefresh = swpRefresh;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
    this.tvLocationShare = tvLocationShare;
    this.tvStartDiscussion = tvStartDiscussion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, still supplies layout params. Attachment is always false here so inflate
    // returns the layout root rather than the parent, and the root is attached explicitly below
    // instead.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // If attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    // Each break jumps past the return at the end of this block to the error code below, so the
    // constructor runs only when every lookup succeeds.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // A view of another type with this id fails the assignment with a ClassCastException
      // instead.
      CardView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clChat;
      CoordinatorLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.cvQuickReply;
      CardView cvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickReply == null) {
        break missingId;
      }

      id = R.id.dustin;
      ImageView dustin = ViewBindings.findChildViewById(rootView, id);
      if (dustin == null) {
        break missingId;
      }

      id = R.id.dustin_cover;
      ImageView dustinCover = ViewBindings.findChildViewById(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      CardView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      CardView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivDeleteAudio;
      ImageView ivDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAudio == null) {
        break missingId;
      }

      id = R.id.ivShareLocation;
      ImageView ivShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocation == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.rcvQuickReply;
      RecyclerView rcvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickReply == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.textViewSlide;
      TextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      Chronometer textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.tvLocationShare;
      TextView tvLocationShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationShare == null) {
        break missingId;
      }

      id = R.id.tvStartDiscussion;
      TextView tvStartDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDiscussion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed to ToolbarChatBinding.bind, which
      // gives it its own typed fields.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarChatBinding toolbar = ToolbarChatBinding.bind(toolbarView);

      // Only reached when all required views were found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, btnSend, clBottom, clChat, cvQuickReply, dustin, dustinCover, etTypeMessage, imageViewAudio, imageViewLock, imageViewLockArrow, imageViewMic, imageViewStop, ivAttachment, ivDeleteAudio, ivShareLocation, layoutLock, rcvChat, rcvQuickReply, swpRefresh, textViewSlide, textViewTime, tvLocationShare, tvStartDiscussion, toolbar);
    }
    // Converts the numeric id to its full name in package:type/entry form, for example
    // com.lorrorel.communication:id/btnSend when the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus fails at bind time with a message naming it, rather than as a null
    // dereference on a field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
