/*
 * Wraps one inflated item_change_language layout and keeps typed references to its views, so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which pass the new root to bind, or call bind on an existing root.
 * bind finds each required child by id and builds the instance only when all of them are present;
 * otherwise it throws with the resource name of the first absent view. The root must be a
 * ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.provider.R;

public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbSelected;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivFlag;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rlChangeLang;

  @NonNull
  public final TextView tvLanguage;

  public ItemChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbSelected, @NonNull View divider,
      @NonNull ShapeableImageView ivFlag, @NonNull ConstraintLayout rlChangeLang,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.divider = divider;
    this.ivFlag = ivFlag;
    this.rlChangeLang = rlChangeLang;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attachToParent is true. The parent then only
    // supplies LayoutParams for the root, and attaching is done separately below, so the method
    // always returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Ids are checked in a fixed order, so if both divider and tvLanguage are absent, the message
    // names divider.
    missingId: {
      id = R.id.cbSelected;
      AppCompatImageView cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      ConstraintLayout rlChangeLang = (ConstraintLayout) rootView;

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemChangeLanguageBinding((ConstraintLayout) rootView, cbSelected, divider,
          ivFlag, rlChangeLang, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
