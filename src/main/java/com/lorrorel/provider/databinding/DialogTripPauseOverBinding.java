/*
 * Gives typed access to layout dialog_trip_pause_over, whose root is a CardView holding four
 * required children. inflate builds the tree and passes its root to bind. bind resolves each child
 * id in turn and either returns a full holder or throws, naming the first id it could not find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class DialogTripPauseOverBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as TextView, so the view carrying this id must be a TextView or a subclass of it for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogTripPauseOverBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripPauseOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked. Passing true with
   * a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogTripPauseOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trip_pause_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnClose, ivLogo, tvMessage and tvTitle in that order. For example, if tvMessage is
   * missing, id is left at R.id.tvMessage and the exception names it.
   */
  @NonNull
  public static DialogTripPauseOverBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout with any other root type throws ClassCastException
      // here.
      return new DialogTripPauseOverBinding((CardView) rootView, btnClose, ivLogo, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
