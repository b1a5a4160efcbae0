/*
 * Holds typed references to the views of the item_home_section layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an already inflated root to bind directly. bind
 * resolves every required child once. It then returns a binding whose final fields keep those
 * views, or throws naming the first id it could not find.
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
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding;

public final class ItemHomeSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSection;

  @NonNull
  public final LayoutRecyclerviewBinding recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSection, @NonNull LayoutRecyclerviewBinding recyclerView, @NonNull TextView tvCount, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // clSection receives the same object as rootView, because bind passes the cast root for both.
    this.clSection = clSection;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout parameters
    // for the root from it; attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // pointing at the view that was missing and the message below can name it.
    missingId: {
      // The root itself is the clSection view; a root of any other type fails here with a
      // ClassCastException before any child is looked up.
      ConstraintLayout clSection = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The found view is handed to LayoutRecyclerviewBinding.bind, and the resulting binding, not
      // the raw view, is what the recyclerView field holds.
      LayoutRecyclerviewBinding binding_recyclerView = LayoutRecyclerviewBinding.bind(recyclerView);

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeSectionBinding((ConstraintLayout) rootView, clSection, binding_recyclerView, tvCount, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tvTitle when only tvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
