/*
 * Binds the view_empty layout into a parent supplied by the caller, which becomes the root, and
 * holds an image, a message, a sub-message and a MaterialButton. inflate attaches the layout's
 * views to parent, then bind looks them up under parent. The lookup order is ivEmpty, tvEmptyMsg,
 * tvEmptySubMsg, btnAction, and bind fails at the first one absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvEmptySubMsg;

  @NonNull
  public final MaterialButton btnAction;

  public ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyMsg, @NonNull TextView tvEmptySubMsg, @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptySubMsg = tvEmptySubMsg;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull mark does not stop a null parent from Java, so it is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call attaches another set of these views to parent.
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tvEmptySubMsg is missing, the break leaves
    // id as R.id.tvEmptySubMsg and the thrown message names it. The views ivEmpty and tvEmptyMsg,
    // already found, are dropped.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsg;
      TextView tvEmptySubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsg == null) {
        break missingId;
      }

      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new ViewEmptyBinding(rootView, ivEmpty, tvEmptyMsg, tvEmptySubMsg, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
