/*
 * Gives typed access to the views of layout dialog_trip_pause_confirm, whose root is a
 * ConstraintLayout. inflate creates the tree, optionally adds it to a parent, and hands the root
 * to bind. bind resolves nine child ids one after another and builds the holder once all of them
 * are found. The first id that is not found ends the lookups and is reported in a
 * NullPointerException.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class DialogTripPauseConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines only position other views and draw nothing, yet bind still requires both of them to
   * exist.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivPauseRequest;

  /**
   * A nested ConstraintLayout found by id. It is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout rlMove;

  /**
   * No listener is attached here, so callers must register their own to react to the seekbar
   * moving.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Assigns the resolved views as given. Their non-null state is ensured by bind, not by this
   * constructor.
   */
  public DialogTripPauseConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivPauseRequest, @NonNull ConstraintLayout rlMove,
      @NonNull SeekBar seekbar, @NonNull TextView tvMessage, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPauseRequest = ivPauseRequest;
    this.rlMove = rlMove;
    this.seekbar = seekbar;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripPauseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for layout params during inflation. Attaching happens
   * only if attachToParent is true, and a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static DialogTripPauseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trip_pause_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start with guidelineEnd and end with tvYes. If seekbar were absent, id would hold
   * R.id.seekbar at the throw, and the message would name that resource.
   */
  @NonNull
  public static DialogTripPauseConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every break jumps past the return, so the throw below runs only when some lookup returned
    // null.
    missingId: {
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

      id = R.id.ivPauseRequest;
      AppCompatImageView ivPauseRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseRequest == null) {
        break missingId;
      }

      id = R.id.rlMove;
      ConstraintLayout rlMove = ViewBindings.findChildViewById(rootView, id);
      if (rlMove == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException
      // after all nine lookups.
      return new DialogTripPauseConfirmBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivPauseRequest, rlMove, seekbar, tvMessage, tvNo, tvTitle, tvYes);
    }
    // Turns id into its resource name for the message. An id the resources do not know makes this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
