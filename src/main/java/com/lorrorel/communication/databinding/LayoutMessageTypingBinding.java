/*
 * Gives typed access to the layout_message_typing layout, a CoordinatorLayout root with one
 * required text view, tvTyping. bind throws a NullPointerException naming that id if it is absent.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class LayoutMessageTypingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvTyping;

  public LayoutMessageTypingBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; a non-null parent is then needed if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_message_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTypingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTyping;
      // Searches only the descendants of rootView, so the root itself never matches this id.
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout, else the cast throws ClassCastException.
      return new LayoutMessageTypingBinding((CoordinatorLayout) rootView, tvTyping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
