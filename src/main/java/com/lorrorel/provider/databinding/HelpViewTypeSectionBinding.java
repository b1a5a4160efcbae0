/*
 * Binds the help_view_type_section layout, a single TextView exposed both as rootView and as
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

public final class HelpViewTypeSectionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public HelpViewTypeSectionBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpViewTypeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpViewTypeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the TextView itself, which bind casts; when attaching is
    // requested, parent must be a non-null ViewGroup.
    View root = inflater.inflate(R.layout.help_view_type_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpViewTypeSectionBinding bind(@NonNull View rootView) {
    // A null root throws here before the cast, with the message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so no id search happens; a non-TextView root throws
    // ClassCastException.
    TextView tvText = (TextView) rootView;
    return new HelpViewTypeSectionBinding((TextView) rootView, tvText);
  }
}
