/*
 * Gives typed access to the item_filter layout, whose only referenced child is tvEasyTag. inflate
 * builds the view and passes it to bind; bind finds tvEasyTag and returns the binding, or throws
 * naming the id when it is absent.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEasyTag;

  public ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEasyTag) {
    this.rootView = rootView;
    this.tvEasyTag = tvEasyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added with addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is looked up before the root is cast, so a root of the wrong type fails with
      // ClassCastException only after tvEasyTag has been found.
      id = R.id.tvEasyTag;
      TextView tvEasyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTag == null) {
        break missingId;
      }

      return new ItemFilterBinding((ConstraintLayout) rootView, tvEasyTag);
    }
    // The id's resource name goes into the message, so a failing layout can be traced to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
