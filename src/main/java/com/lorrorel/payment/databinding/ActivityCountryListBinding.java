/*
 * View binding for the country list layout. inflate builds the layout's views, then bind resolves
 * each required child by id into final fields and fails at once if any is absent. getRoot returns
 * the ConstraintLayout those children were found under.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.payment.R;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final RecyclerView rcvCountryCode;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull SearchView layoutSearch,
      @NonNull RecyclerView rcvCountryCode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutSearch = layoutSearch;
    this.rcvCountryCode = rcvCountryCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards.
    // In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When a check breaks out of the labeled block, the
    // error therefore names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcvCountryCode;
      RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityCountryListBinding((ConstraintLayout) rootView, layoutError, layoutSearch,
          rcvCountryCode, toolbar);
    }
    // Example: if layoutError, layoutSearch and rcvCountryCode are found but the toolbar is not,
    // id is R.id.toolbar here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
