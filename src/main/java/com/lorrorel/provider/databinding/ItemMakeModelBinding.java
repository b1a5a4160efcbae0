/*
 * Binds the item_make_model layout, whose ConstraintLayout root holds a plain View and a
 * RadioButton as required children. The inflate overloads inflate without attaching, optionally
 * add the view to a parent, and then call bind. bind casts the root, finds the two children in
 * order, and either returns the binding or throws with the resource name of the missing view.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemMakeModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root view under a second name; bind assigns it by casting the root, not by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View dv;

  @NonNull
  public final RadioButton rbName;

  public ItemMakeModelBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMakeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent still supplies layout params, and
    // attachToParent of true then needs that parent for addView.
    View root = inflater.inflate(R.layout.item_make_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before both lookups, so a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.rbName;
      // For example, if dv is found but rbName is not, id stays R.id.rbName when the code breaks
      // to the throw.
      RadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      return new ItemMakeModelBinding((ConstraintLayout) rootView, clMain, dv, rbName);
    }
    // getResourceName maps the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
