/*
 * Holds typed references to the views of the item_horizontal_section_home_shimmer layout, whose
 * root is a ShimmerFrameLayout. Both inflate overloads lead to bind. bind looks up each required
 * child by id in a fixed order and wraps the recyclerView child in its own
 * LayoutRecyclerviewBinding. It builds the immutable holder only when all are present. The first
 * absent id stops the lookups and becomes the text of a NullPointerException.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding;

public final class ItemHorizontalSectionHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LayoutRecyclerviewBinding recyclerView;

  @NonNull
  public final View tvDescription;

  @NonNull
  public final View tvSubDescription;

  @NonNull
  public final View tvTitle;

  public ItemHorizontalSectionHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LayoutRecyclerviewBinding recyclerView, @NonNull View tvDescription,
      @NonNull View tvSubDescription, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalSectionHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalSectionHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching by hand afterwards keeps root pointing at
    // the inflated layout root rather than at parent, which is what bind casts; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_horizontal_section_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalSectionHomeShimmerBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before tvDescription is checked; any
      // exception from that bind escapes as is rather than through the message below.
      LayoutRecyclerviewBinding binding_recyclerView = LayoutRecyclerviewBinding.bind(recyclerView);

      id = R.id.tvDescription;
      View tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      View tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ShimmerFrameLayout fails with ClassCastException only when every child exists.
      return new ItemHorizontalSectionHomeShimmerBinding((ShimmerFrameLayout) rootView,
          binding_recyclerView, tvDescription, tvSubDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
