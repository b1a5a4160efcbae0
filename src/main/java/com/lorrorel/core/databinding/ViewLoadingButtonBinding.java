/*
 * Binds the view_loading_button layout, a MaterialButton and a ProgressBar, into a parent supplied
 * by the caller, which also serves as the root. inflate attaches the views to parent and then
 * binds parent. bind can also be called directly on any view that already contains both ids.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ProgressBar gvLoading;

  public ViewLoadingButtonBinding(@NonNull View rootView, @NonNull MaterialButton btnSubmit, @NonNull ProgressBar gvLoading) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gvLoading = gvLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent passed from Java gets past the annotation and is rejected here with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // btnSubmit is checked before gvLoading, so when both are missing the error names btnSubmit.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gvLoading;
      ProgressBar gvLoading = ViewBindings.findChildViewById(rootView, id);
      if (gvLoading == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as the root.
      return new ViewLoadingButtonBinding(rootView, btnSubmit, gvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
