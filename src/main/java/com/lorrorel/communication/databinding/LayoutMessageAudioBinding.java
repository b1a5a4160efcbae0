/*
 * Binds the layout_message_audio layout, whose root is a CoordinatorLayout, and wraps its rlPlayer
 * child in a VideoPlayerExoControllersBinding of its own. The inflate methods create the tree and
 * call bind, which finds each child by id, binds the player subtree, and then builds this binding.
 * The first child missing by id ends bind with an exception that names it.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;
import com.lorrorel.core.databinding.VideoPlayerExoControllersBinding;

public final class LayoutMessageAudioBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final AppCompatImageView ivReceive;

  /**
   * A nested binding for the rlPlayer subtree, not a View; its own fields give access to the
   * player's controls.
   */
  @NonNull
  public final VideoPlayerExoControllersBinding rlPlayer;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSendDate;

  /**
   * Stores the views unchecked; only bind checks that they exist.
   */
  public LayoutMessageAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clChat, @NonNull AppCompatImageView ivReceive,
      @NonNull VideoPlayerExoControllersBinding rlPlayer, @NonNull TextView tvFrom,
      @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.ivReceive = ivReceive;
    this.rlPlayer = rlPlayer;
    this.tvFrom = tvFrom;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attaching happens by hand below, and
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageAudioBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break reports only the first missing view; if
    // clChat is missing, the exception names R.id.clChat and nothing else is searched.
    missingId: {
      id = R.id.clChat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      // Looked up as a plain View because the next step wraps it in its own binding; this null
      // check covers only the rlPlayer view itself.
      View rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }
      // The player subtree is bound before tvFrom and tvSendDate are looked up, so a failure
      // inside VideoPlayerExoControllersBinding.bind comes before those two checks.
      VideoPlayerExoControllersBinding binding_rlPlayer = VideoPlayerExoControllersBinding.bind(rlPlayer);

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // CoordinatorLayout fails last, with ClassCastException.
      return new LayoutMessageAudioBinding((CoordinatorLayout) rootView, clChat, ivReceive,
          binding_rlPlayer, tvFrom, tvSendDate);
    }
    // Reached only through a break; id becomes its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
