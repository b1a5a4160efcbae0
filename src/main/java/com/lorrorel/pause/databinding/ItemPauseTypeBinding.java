/*
 * Wraps the item_pause_type layout, exposing its ConstraintLayout root, a plain View dv and the
 * RadioButton rbName. bind casts the root first and stores it twice, as rootView and as clMain, so
 * both fields name the same object. It then resolves dv and rbName by id, and either builds the
 * holder or throws naming the first absent id.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class ItemPauseTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View dv;

  @NonNull
  public final RadioButton rbName;

  public ItemPauseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull View dv, @NonNull RadioButton rbName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dv = dv;
    this.rbName = rbName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPauseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPauseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pause_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPauseTypeBinding bind(@NonNull View rootView) {
    // The root view itself is clMain; the loop below breaks out with the id of the first missing view.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups search below rootView, so only descendants can satisfy dv and rbName. An absent dv
      // is reported before rbName is ever checked.
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.rbName;
      RadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      // clMain and the cast rootView are the same instance, passed twice.
      return new ItemPauseTypeBinding((ConstraintLayout) rootView, clMain, dv, rbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
