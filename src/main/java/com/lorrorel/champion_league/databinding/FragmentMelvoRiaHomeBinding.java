/*
 * Wraps the home screen layout in typed fields: a ConstraintLayout root holding a
 * RetryErrorLayout, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the tree
 * from R.layout.fragment_champion_league_home and pass it to bind. bind is the only place here
 * that calls the constructor, and it can also be called on a view that is already inflated. It
 * looks up each child by id and throws instead of building a binding with a missing view, so every
 * field is non-null once an instance exists.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.RetryErrorLayout;

public final class FragmentMelvoRiaHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentMelvoRiaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the next step. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_champion_league_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelvoRiaHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMelvoRiaHomeBinding((ConstraintLayout) rootView, layoutError,
          rcvSections, swpRefresh);
    }
    // This line is reached only through a break, so id is the first lookup that came back null. If
    // several views are missing, only the one checked first is named, in the order layoutError,
    // rcvSections, swpRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
