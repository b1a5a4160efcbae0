/*
 * Binds the item_easy_tag layout, whose root is itself a TextView, so rootView and tvEasyTag refer
 * to the same object. inflate builds the view and passes it to bind, which only casts it.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class ItemEasyTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvEasyTag;

  public ItemEasyTagBinding(@NonNull TextView rootView, @NonNull TextView tvEasyTag) {
    this.rootView = rootView;
    this.tvEasyTag = tvEasyTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a non-null parent contributes only layout params, and addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_easy_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasyTagBinding bind(@NonNull View rootView) {
    // No lookup happens here, so bind never throws the missing-ID error. Its only failure is a
    // ClassCastException when the root is not a TextView.
    return new ItemEasyTagBinding((TextView) rootView, (TextView) rootView);
  }
}
