/*
 * Binds the filter tag item layout, whose root is clMain, to a reference for its single tag text
 * view. inflate delegates to bind, and bind fails with a NullPointerException naming the id if
 * that text view is absent.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class ItemBonusFilterTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvEasyTag;

  public ItemBonusFilterTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvEasyTag) {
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
  public static ItemBonusFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item root; attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.item_bonus_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusFilterTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of searched for, because lookups only cover descendants.
      // clMain and rootView end up as the same object.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvEasyTag;
      TextView tvEasyTag = ViewBindings.findChildViewById(rootView, id);
      // If R.id.tvEasyTag is not under the root, id still holds it, and the exception names that
      // id in its full resource form.
      if (tvEasyTag == null) {
        break missingId;
      }

      return new ItemBonusFilterTagBinding((ConstraintLayout) rootView, clMain, tvEasyTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
