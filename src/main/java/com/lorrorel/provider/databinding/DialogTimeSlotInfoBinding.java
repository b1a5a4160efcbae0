/*
 * Holds typed references to the views of the dialog_time_slot_info layout. Both inflate variants
 * build the tree and pass its root to bind. bind finds the four required child views by ID in turn
 * and throws naming the first one that is absent. The root must be a ConstraintLayout.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class DialogTimeSlotInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rcvTimeSlot;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  public DialogTimeSlotInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvTimeSlot,
      @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvTimeSlot = rcvTimeSlot;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSlotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSlotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params and returns the
    // inflated root, which the next lines attach if asked.
    View root = inflater.inflate(R.layout.dialog_time_slot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSlotInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found; a
    // missing tvNote, for instance, leaves id equal to R.id.tvNote after ivClose and rcvTimeSlot
    // were found, and tvTitle is never searched.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvTimeSlot;
      RecyclerView rcvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root of the bound tree is
      // another type, even though all four children were found.
      return new DialogTimeSlotInfoBinding((ConstraintLayout) rootView, ivClose, rcvTimeSlot,
          tvNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
