/*
 * Binds the layout_message_audio layout, whose CoordinatorLayout root holds a chat container, a
 * receive icon, from and send-date texts, and a nested player control. bind resolves the plain
 * children directly. For the play_pause view it first requires the view, then hands it to
 * PlayerControlBinding.bind and stores that nested binding instead of the raw view. Any missing id
 * stops the sequence and is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;

public final class LayoutMessageAudioBinding {
  private final CoordinatorLayout rootView;

  public final ConstraintLayout chatLayout;

  public final AppCompatImageView receiveIcon;

  /**
   * A binding object, not a View. The player's own views are reached through it.
   */
  public final PlayerControlBinding playPause;

  public final TextView from;

  public final TextView sendDate;

  private LayoutMessageAudioBinding(CoordinatorLayout rootView,
      ConstraintLayout chatLayout, AppCompatImageView receiveIcon,
      PlayerControlBinding playPause, TextView from,
      TextView sendDate) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.receiveIcon = receiveIcon;
    this.playPause = playPause;
    this.from = from;
    this.sendDate = sendDate;
  }

  public CoordinatorLayout getRootView() {
    return rootView;
  }

  public static LayoutMessageAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMessageAudioBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = ViewIds.clChat;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = ViewIds.ivReceive;
      AppCompatImageView receiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveIcon == null) {
        break missingId;
      }

      // Presence is checked here first, so a missing play_pause is reported under this layout's id
      // before PlayerControlBinding.bind is called. Any exception thrown by that nested bind
      // propagates out of this method uncaught.
      id = ViewIds.play_pause;
      View playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }
      PlayerControlBinding binding_playPause = PlayerControlBinding.bind(playPause);

      id = ViewIds.tvFrom;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = ViewIds.tvSendDate;
      TextView sendDate = ViewBindings.findChildViewById(rootView, id);
      if (sendDate == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, otherwise a ClassCastException is thrown.
      return new LayoutMessageAudioBinding((CoordinatorLayout) rootView, chatLayout, receiveIcon,
          binding_playPause, from, sendDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
