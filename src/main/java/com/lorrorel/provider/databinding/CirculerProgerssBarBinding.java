/*
 * Binds the circuler_progerss_bar layout, whose LinearLayout root holds one required TextView,
 * tvTitleProgress. inflate builds the tree without attaching it, adds it to parent only on
 * request, and passes it to bind. bind throws a NullPointerException naming the id if
 * tvTitleProgress cannot be found under the root.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class CirculerProgerssBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleProgress;

  public CirculerProgerssBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleProgress) {
    this.rootView = rootView;
    this.tvTitleProgress = tvTitleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirculerProgerssBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirculerProgerssBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's LinearLayout itself; attaching with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.circuler_progerss_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirculerProgerssBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitleProgress;
      TextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise a ClassCastException is
      // thrown here after the lookup succeeds.
      return new CirculerProgerssBarBinding((LinearLayout) rootView, tvTitleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
