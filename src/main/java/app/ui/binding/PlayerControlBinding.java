/*
 * Gives typed access to a set of media player controls laid out in a ConstraintLayout. Only bind
 * is offered, so the caller must already hold an inflated view tree. bind finds the pause, play,
 * position, time bar, circle, loading and retry views by id, and throws a NullPointerException
 * naming the first one missing. It treats the root itself as the controls container.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind. Callers reach the root through playerControls, which holds the same
 * view as rootView.
 */
public final class PlayerControlBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageButton ivBgGreenCircle;

  @NonNull
  public final ContentLoadingProgressBar ivLoading;

  @NonNull
  public final AppCompatImageButton ivRetry;

  @NonNull
  public final ConstraintLayout playerControls;

  private PlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exoPause, @NonNull AppCompatImageButton exoPlay,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageButton ivBgGreenCircle,
      @NonNull ContentLoadingProgressBar ivLoading, @NonNull AppCompatImageButton ivRetry,
      @NonNull ConstraintLayout playerControls) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivBgGreenCircle = ivBgGreenCircle;
    this.ivLoading = ivLoading;
    this.ivRetry = ivRetry;
    this.playerControls = playerControls;
  }

  @NonNull
  public static PlayerControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids written with underscores, such as exo_pause, map to camel-case fields such as
      // exoPause. The id names are what must match the layout.
      id = R.id.exo_pause;
      AppCompatImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // DefaultTimeBar comes from the ExoPlayer UI library. Because the assignment fixes the
      // expected class, a different view under exo_progress throws ClassCastException.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivBgGreenCircle;
      // ivBgGreenCircle and ivRetry are typed as AppCompatImageButton, and ivLoading as
      // ContentLoadingProgressBar, so button and progress methods are available on them without
      // casts.
      AppCompatImageButton ivBgGreenCircle = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all seven lookups pass, so a missing child is reported before
      // a wrong root type would be.
      ConstraintLayout playerControls = (ConstraintLayout) rootView;

      return new PlayerControlBinding((ConstraintLayout) rootView, exoPause, exoPlay, exoPosition,
          exoProgress, ivBgGreenCircle, ivLoading, ivRetry, playerControls);
    }
    // Turns the id of the failed lookup, for example exo_play, into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
