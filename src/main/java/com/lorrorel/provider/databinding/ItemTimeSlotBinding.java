/*
 * Binds the item_time_slot layout: a root MaterialCardView, also exposed as crObjective, and three
 * required TextViews. inflate creates the tree and delegates to bind. bind resolves tvStatus,
 * tvTime and tvTimeDeference in that order and throws naming the first missing one, so a returned
 * binding has every field set.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.provider.R;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * An alias of rootView; both fields come from the same root in bind.
   */
  @NonNull
  public final MaterialCardView crObjective;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDeference;

  public ItemTimeSlotBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView crObjective, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDeference) {
    this.rootView = rootView;
    this.crObjective = crObjective;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeDeference = tvTimeDeference;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card itself, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view. If tvTime is
    // absent, the tvTimeDeference lookup is skipped and the exception names tvTime.
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a
      // MaterialCardView.
      MaterialCardView crObjective = (MaterialCardView) rootView;

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDeference;
      TextView tvTimeDeference = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDeference == null) {
        break missingId;
      }

      return new ItemTimeSlotBinding((MaterialCardView) rootView, crObjective, tvStatus, tvTime,
          tvTimeDeference);
    }
    // Only reached through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
