/*
 * Wraps a layout whose only bound child is a date-separator label inside a RelativeLayout root,
 * and gives typed access to both. Either inflate overload inflates the layout detached and passes
 * the root to bind, which looks up the label by id and throws a NullPointerException naming the id
 * if it is absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutProductHistoryDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateSeparator;

  public LayoutProductHistoryDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDateSeparator) {
    this.rootView = rootView;
    this.tvDateSeparator = tvDateSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so parent only supplies layout params. Attaching is done by
    // hand below, which is why a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductHistoryDateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.tvDateSeparator;
      TextView tvDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutProductHistoryDateBinding((RelativeLayout) rootView, tvDateSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
