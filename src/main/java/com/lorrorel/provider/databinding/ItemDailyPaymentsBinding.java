/*
 * Keeps typed references to the views of one item_daily_payments layout: a ConstraintLayout root,
 * a RoundCornerProgressBar and two TextViews. Callers get an instance from inflate, which creates
 * the root and passes it to bind, or from bind on an existing view. bind checks the progress bar,
 * then tvName, then tvValue, and throws a NullPointerException carrying the resource name of the
 * first one it cannot find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lorrorel.provider.R;

public final class ItemDailyPaymentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerProgressBar pbCurrent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public ItemDailyPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerProgressBar pbCurrent, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.pbCurrent = pbCurrent;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends its LayoutParams. The addView below attaches
    // the root when asked, and the method returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_daily_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyPaymentsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // If pbCurrent and tvName are found but tvValue is not, id is R.id.tvValue at the break, and
    // the error names that resource.
    missingId: {
      id = R.id.pbCurrent;
      RoundCornerProgressBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view message.
      return new ItemDailyPaymentsBinding((ConstraintLayout) rootView, pbCurrent, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
