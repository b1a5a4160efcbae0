/*
 * Binds a search field, its clear icon and a progress bar that are inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to parent and then binds parent itself,
 * so parent becomes rootView and no separate root is created. bind can also be called directly on
 * any view that already contains the three ids.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ProgressBar pvAddress;

  public LayoutSearchBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivClear, @NonNull ProgressBar pvAddress) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.pvAddress = pvAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    // That is why the lookups below start from parent rather than from a returned root.
    inflater.inflate(R.layout.layout_search, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id then holds that view's id
    // for the error message.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.pvAddress;
      ProgressBar pvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvAddress == null) {
        break missingId;
      }

      return new LayoutSearchBinding(rootView, etSearch, ivClear, pvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
