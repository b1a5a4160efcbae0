/*
 * Binds the item_bottom_loading layout: a FrameLayout root holding a single ProgressBar,
 * bottomLoading. inflate builds the tree and passes it to bind. bind looks up bottomLoading by ID
 * and fails with a NullPointerException naming that ID if it is absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class ItemBottomLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar bottomLoading;

  public ItemBottomLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar bottomLoading) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching; a non-null parent only supplies layout params.
    // The explicit addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labeled block has a single break, so id can only be R.id.bottomLoading
    // on the error path.
    missingId: {
      id = R.id.bottomLoading;
      ProgressBar bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemBottomLoadingBinding((FrameLayout) rootView, bottomLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
