/*
 * Binds the help_view_type_category layout, a lone TextView that serves as both the root and
 * tvText.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.provider.R;

public final class HelpViewTypeCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public HelpViewTypeCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpViewTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpViewTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the inflated TextView comes back for bind; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.help_view_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpViewTypeCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than found by id, so tvText and rootView are the same view; a root of another
    // type throws ClassCastException.
    TextView tvText = (TextView) rootView;
    return new HelpViewTypeCategoryBinding((TextView) rootView, tvText);
  }
}
