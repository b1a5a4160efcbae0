/*
 * Binds the item_tutorial layout, whose root is itself the only view: an AppCompatImageView
 * exposed both as rootView and as ivWelcome.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.provider.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivWelcome;

  public ItemTutorialBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivWelcome) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so the null check is done explicitly. A null argument fails
    // here with the message "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. The root view is ivWelcome, so both fields point to one object,
    // and the cast throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView ivWelcome = (AppCompatImageView) rootView;

    return new ItemTutorialBinding((AppCompatImageView) rootView, ivWelcome);
  }
}
