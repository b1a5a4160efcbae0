/*
 * Binds the item_review_tag layout, which is a single AppCompatCheckBox exposed under two field
 * names. Binding needs no child lookups, so it can only fail on a null or wrongly typed root.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.provider.R;

public final class ItemReviewTagBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final AppCompatCheckBox tvReviewTag;

  public ItemReviewTagBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox tvReviewTag) {
    this.rootView = rootView;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the checkbox itself, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_review_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewTagBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other type of view.
    AppCompatCheckBox tvReviewTag = (AppCompatCheckBox) rootView;

    return new ItemReviewTagBinding((AppCompatCheckBox) rootView, tvReviewTag);
  }
}
