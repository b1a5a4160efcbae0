/*
 * Binds the item_account_settings layout, a ConstraintLayout row with a divider, a trailing image,
 * an icon and a name label. bind checks the four children by id in order and builds the binding,
 * and the first missing one ends the lookups with an exception naming it. The root also serves as
 * clMenu.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemAccountSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root, so a change made through either shows on
   * both.
   */
  @NonNull
  public final ConstraintLayout clMenu;

  /**
   * Typed as plain View, so any view class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  public ItemAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull View divider, @NonNull ImageView ivGo,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.divider = divider;
    this.ivGo = ivGo;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the row root comes back for bind; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clMenu = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemAccountSettingsBinding((ConstraintLayout) rootView, clMenu, divider, ivGo,
          ivMenuIcon, tvMenuName);
    }
    // Example: a row that lacks ivGo stops there with id equal to R.id.ivGo, and ivMenuIcon and
    // tvMenuName are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
