/*
 * Wraps the earning toolbar layout, whose root is a MaterialToolbar with a ConstraintLayout, a
 * home icon, a title and an incentives TextView among its descendants. inflate loads
 * toolbar_earning and passes its root to bind, which checks each child by ID and throws naming the
 * first one not found. The toolbar field is not looked up at all: it is the root cast to
 * MaterialToolbar, so it and rootView are the same object.
 */
package com.lorrorel.provider.databinding;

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
import com.lorrorel.provider.R;

public final class ToolbarEarningBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar rootView;

  @NonNull
  public final TextView btnShowIncentives;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ToolbarEarningBinding(@NonNull MaterialToolbar rootView,
      @NonNull TextView btnShowIncentives, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageView ivHomeIcon, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowIncentives = btnShowIncentives;
    this.clToolbar = clToolbar;
    this.ivHomeIcon = ivHomeIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the toolbar itself; when attachToParent
    // is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.toolbar_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnShowIncentives, clToolbar, ivHomeIcon, tvTitle; a break carries
    // the current id to the error path below.
    missingId: {
      id = R.id.btnShowIncentives;
      TextView btnShowIncentives = ViewBindings.findChildViewById(rootView, id);
      if (btnShowIncentives == null) {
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

      // The root doubles as the toolbar field, so this cast throws ClassCastException for a root
      // that is not a MaterialToolbar, before tvTitle is even searched; id is left unchanged here.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and toolbar are passed the same object, so either field reaches the same toolbar.
      return new ToolbarEarningBinding((MaterialToolbar) rootView, btnShowIncentives, clToolbar,
          ivHomeIcon, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
