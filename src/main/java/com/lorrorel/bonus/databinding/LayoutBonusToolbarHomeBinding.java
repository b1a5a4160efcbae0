/*
 * Binds the bonus home toolbar layout, rooted at a MaterialToolbar, to typed fields. inflate
 * builds the tree, and bind resolves the button, container, icon, shimmer and text children by id,
 * failing on the first one that is missing.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorrorel.bonus.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class LayoutBonusToolbarHomeBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar rootView;

  @NonNull
  public final TextView btnShowEarning;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerToolbarBtn;

  /**
   * Same view as rootView: the toolbar element is the layout root.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The field name and its resource id differ; bind looks this view up under R.id.tv_.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  public LayoutBonusToolbarHomeBinding(@NonNull MaterialToolbar rootView,
      @NonNull TextView btnShowEarning, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivHomeIcon, @NonNull ShimmerFrameLayout shimmerToolbarBtn,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowEarning = btnShowEarning;
    this.clToolbar = clToolbar;
    this.ivHomeIcon = ivHomeIcon;
    this.shimmerToolbarBtn = shimmerToolbarBtn;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the explicit addView below attaches when asked, so
    // bind still receives the toolbar root.
    View root = inflater.inflate(R.layout.layout_bonus_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path after it. id is reassigned
    // before each lookup, so that path knows which child was missing.
    missingId: {
      id = R.id.btnShowEarning;
      TextView btnShowEarning = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEarning == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      AppCompatImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.shimmerToolbarBtn;
      ShimmerFrameLayout shimmerToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerToolbarBtn == null) {
        break missingId;
      }

      // The root is the toolbar element itself, so it is cast instead of searched for among the
      // children.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBonusToolbarHomeBinding((MaterialToolbar) rootView, btnShowEarning,
          clToolbar, ivHomeIcon, shimmerToolbarBtn, toolbar, tv, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // title view gives a name ending in tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
