/*
 * Binds the fragment_settings layout to its root ConstraintLayout, a divider view, a settings
 * RecyclerView, two TextViews, and a nested ItemAccountSettingsBinding for an included layout.
 * Callers inflate, or pass an existing tree to bind. bind resolves each view in order and throws
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * set.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under R.id.divider satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ItemAccountSettingsBinding layoutDelete;

  @NonNull
  public final RecyclerView rcvSettings;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvTerms;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ItemAccountSettingsBinding layoutDelete, @NonNull RecyclerView rcvSettings,
      @NonNull TextView tvAppVersion, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutDelete = layoutDelete;
    this.rcvSettings = rcvSettings;
    this.tvAppVersion = tvAppVersion;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root matching layout parameters. The add
    // below is optional, but needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      // Kept as a plain View because the field stores the binding made from it next, not the view.
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      // Lookups continue with rcvSettings after this. A missing rcvSettings, tvAppVersion or
      // tvTerms is reported only once the included layout has been bound.
      ItemAccountSettingsBinding binding_layoutDelete = ItemAccountSettingsBinding.bind(layoutDelete);

      id = R.id.rcvSettings;
      RecyclerView rcvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rcvSettings == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast of the root comes last. A root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, divider, binding_layoutDelete,
          rcvSettings, tvAppVersion, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
