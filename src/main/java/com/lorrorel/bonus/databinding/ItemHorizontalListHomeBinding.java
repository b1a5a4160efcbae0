/*
 * Gives typed access to the views of the item_horizontal_list_home layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and then pass its root to bind, which
 * is also the entry point for a root inflated elsewhere. bind looks up six children in a fixed
 * order and then builds the binding. If any child is absent it throws a NullPointerException
 * naming that child's id, so a returned binding never holds a null field.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class ItemHorizontalListHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBonus;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLastLevelGain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTarget;

  public ItemHorizontalListHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBonus, @NonNull ImageView ivBonus, @NonNull TextView tvDuration, @NonNull TextView tvLastLevelGain, @NonNull TextView tvName, @NonNull TextView tvStartTime, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    // flBonus and rootView refer to the same FrameLayout, since bind passes the cast root for
    // both.
    this.flBonus = flBonus;
    this.ivBonus = ivBonus;
    this.tvDuration = tvDuration;
    this.tvLastLevelGain = tvLastLevelGain;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added with addView below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalListHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every missing view: any break skips the constructor
    // call and falls through to the throw.
    missingId: {
      FrameLayout flBonus = (FrameLayout) rootView;

      // Lookups run ivBonus first and tvTarget last; when several are missing, only the first one
      // reached is named in the exception.
      id = R.id.ivBonus;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment; a
      // view with this id of another type throws ClassCastException rather than reaching the
      // missing-id message.
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLastLevelGain;
      TextView tvLastLevelGain = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLevelGain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new ItemHorizontalListHomeBinding((FrameLayout) rootView, flBonus, ivBonus, tvDuration, tvLastLevelGain, tvName, tvStartTime, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though it reports a missing view rather than
    // a null dereference, so callers handling failures from bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
