/*
 * Gives typed access to a player control overlay: a play/pause button, position text, a
 * DefaultTimeBar, a loading indicator, a retry button and a background view. inflate builds the
 * layout detached, optionally adds it to the parent, and passes the root to bind. bind checks six
 * ids in order and throws a NullPointerException naming the first one that is absent. rlPlayer and
 * rootView end up referring to the same ConstraintLayout.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class VideoPlayerExoControllersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final View ivBgGreenCircle;

  @NonNull
  public final ContentLoadingProgressBar ivLoading;

  @NonNull
  public final AppCompatImageButton ivRetry;

  /**
   * Holds the same ConstraintLayout instance as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout rlPlayer;

  public VideoPlayerExoControllersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exoPlayPause, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull View ivBgGreenCircle,
      @NonNull ContentLoadingProgressBar ivLoading, @NonNull AppCompatImageButton ivRetry,
      @NonNull ConstraintLayout rlPlayer) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivBgGreenCircle = ivBgGreenCircle;
    this.ivLoading = ivLoading;
    this.ivRetry = ivRetry;
    this.rlPlayer = rlPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload inflates with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's own root; passing true
    // would return parent instead, and bind would then search the wrong view. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_player_exo_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerExoControllersBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before calling findChildViewById, so a break leaves id pointing at the
    // missing view. For example, if ivLoading is absent, the message names ivLoading's resource,
    // not exo_progress.
    missingId: {
      id = R.id.exo_play_pause;
      AppCompatImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivBgGreenCircle;
      View ivBgGreenCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGreenCircle == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ContentLoadingProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      AppCompatImageButton ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // The root layout itself is the player container.
      ConstraintLayout rlPlayer = (ConstraintLayout) rootView;

      return new VideoPlayerExoControllersBinding((ConstraintLayout) rootView, exoPlayPause,
          exoPosition, exoProgress, ivBgGreenCircle, ivLoading, ivRetry, rlPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
