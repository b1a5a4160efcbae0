/*
 * Binds the item_unknown_type layout, which consists of a single root view exposed both as
 * rootView and as unknown.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.provider.R;

public final class ItemUnknownTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View unknown;

  public ItemUnknownTypeBinding(@NonNull View rootView, @NonNull View unknown) {
    this.rootView = rootView;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unknown_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnknownTypeBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, so an explicit check fails fast with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // unknown is the root itself, not a looked-up child, and no cast is applied, so a root of any
    // View type is accepted.
    View unknown = rootView;

    return new ItemUnknownTypeBinding(rootView, unknown);
  }
}
