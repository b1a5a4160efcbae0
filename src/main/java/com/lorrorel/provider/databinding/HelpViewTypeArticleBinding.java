/*
 * Binds the help_view_type_article layout, whose root is itself the only bound TextView, so
 * rootView and tvText are one object.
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

public final class HelpViewTypeArticleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public HelpViewTypeArticleBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpViewTypeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpViewTypeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the TextView itself; any attaching is then done by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.help_view_type_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpViewTypeArticleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the text view, and the cast throws ClassCastException if the root
    // is not a TextView.
    TextView tvText = (TextView) rootView;
    return new HelpViewTypeArticleBinding((TextView) rootView, tvText);
  }
}
