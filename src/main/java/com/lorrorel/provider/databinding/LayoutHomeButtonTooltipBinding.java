/*
 * Wraps the layout_home_button_tooltip tree so callers reach its ConstraintLayout root and tooltip
 * TextView as typed fields instead of repeated lookups. Either inflate overload creates the tree
 * and hands its root to bind, which looks up the one required child and builds the instance; bind
 * can also be called directly on a tree inflated elsewhere.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutHomeButtonTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTooltipMessage;

  public LayoutHomeButtonTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTooltipMessage) {
    this.rootView = rootView;
    this.tvTooltipMessage = tvTooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeButtonTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeButtonTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; attaching is
    // done explicitly below, so bind always receives the new layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_home_button_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeButtonTooltipBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tvTooltipMessage;
      TextView tvTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutHomeButtonTooltipBinding((ConstraintLayout) rootView, tvTooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
