/*
 * Wraps the layout_tooltip layout, a ConstraintLayout root holding the single TextView
 * tvTooltipMessage. The inflate overloads create the view tree and pass it to bind. bind returns a
 * holder, or throws a NullPointerException carrying the resource name of tvTooltipMessage if that
 * view is absent.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTooltipMessage;

  public LayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTooltipMessage) {
    this.rootView = rootView;
    this.tvTooltipMessage = tvTooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    // The root is added only on request, since inflation above never attaches; a null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvTooltipMessage;
      TextView tvTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutTooltipBinding((ConstraintLayout) rootView, tvTooltipMessage);
    }
    // This is reached only when the lookup returned null, so id is always tvTooltipMessage's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
