/*
 * Wraps the fragment_language layout in an object holding typed references to its root
 * ConstraintLayout, a MaterialButton and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child by id and throws if one is absent, so a binding returned from either path
 * never holds a null field.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final RecyclerView rcvLanguage;

  public FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull RecyclerView rcvLanguage) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.rcvLanguage = rcvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from the parent without adding it. The add happens below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup fails and breaks out of this block, id
    // still holds the id of the missing view.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnValidate, rcvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
