/*
 * Binds the layout_shared_trip_destination_pin layout, whose root is a ConstraintLayout, to an
 * object holding three of its child views. inflate builds the layout and passes its root to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutSelmeViaDestinationPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelinehorizontal;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final TextView tvDestnumber;

  public LayoutSelmeViaDestinationPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinehorizontal, @NonNull AppCompatImageView ivCircle,
      @NonNull TextView tvDestnumber) {
    this.rootView = rootView;
    this.guidelinehorizontal = guidelinehorizontal;
    this.ivCircle = ivCircle;
    this.tvDestnumber = tvDestnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelmeViaDestinationPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelmeViaDestinationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_shared_trip_destination_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelmeViaDestinationPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run guideline, image, then text, and id keeps the current one so the exception below
    // can name it; for example, a missing tvDestnumber yields its package:id/tvDestnumber name.
    missingId: {
      id = R.id.guidelinehorizontal;
      Guideline guidelinehorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehorizontal == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvDestnumber;
      TextView tvDestnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDestnumber == null) {
        break missingId;
      }

      // All three children were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutSelmeViaDestinationPinBinding((ConstraintLayout) rootView,
          guidelinehorizontal, ivCircle, tvDestnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
