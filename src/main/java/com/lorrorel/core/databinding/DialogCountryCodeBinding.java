/*
 * Wraps the dialog_country_code layout: a close icon, a search EditText and a RecyclerView, all
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind; bind can also be
 * used on a root inflated elsewhere. Lookups run in the order close, search, list. The first
 * absent child aborts binding with a NullPointerException naming its ID.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcvCountryCode;

  public DialogCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull EditText etSearch, @NonNull RecyclerView rcvCountryCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etSearch = etSearch;
    this.rcvCountryCode = rcvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater only reads the parent's
    // layout params. Attaching is done by the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child. This binding sets neither its adapter nor
      // its layout manager, so it shows no rows until the caller provides them.
      id = R.id.rcvCountryCode;
      RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryCode == null) {
        break missingId;
      }

      return new DialogCountryCodeBinding((ConstraintLayout) rootView, ivClose, etSearch, rcvCountryCode);
    }
    // This point is reached only through a break, so id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
