/*
 * Wraps the item_earning_tab layout: a ConstraintLayout root, which is also exposed as clMain, and
 * one text view. inflate creates the tree and then calls bind. bind needs a lookup only for
 * tvEasyTag and throws a NullPointerException naming it when it is absent.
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

public final class ItemEarningTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvEasyTag;

  public ItemEarningTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull TextView tvEasyTag) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvEasyTag = tvEasyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // clMain is the root itself, so it needs no lookup. The cast throws a ClassCastException
      // before any search when the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvEasyTag;
      TextView tvEasyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTag == null) {
        break missingId;
      }

      // rootView and clMain therefore hold the same object, so a change made through either field
      // shows through the other.
      return new ItemEarningTabBinding((ConstraintLayout) rootView, clMain, tvEasyTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
