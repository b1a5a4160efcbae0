/*
 * Binds the item_passanger layout, whose root LinearLayoutCompat is exposed both as rootView and
 * as llPassanger, together with one required TextView. inflate builds the tree and delegates to
 * bind. bind can also be called on an existing tree and throws if the text view is absent.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemPassangerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat llPassanger;

  @NonNull
  public final TextView tvNumberOfPassanger;

  public ItemPassangerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llPassanger, @NonNull TextView tvNumberOfPassanger) {
    this.rootView = rootView;
    this.llPassanger = llPassanger;
    this.tvNumberOfPassanger = tvNumberOfPassanger;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated root itself; parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_passanger, parent, false);
    // Calling this with attachToParent true and a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassangerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException before any
      // lookup is made.
      LinearLayoutCompat llPassanger = (LinearLayoutCompat) rootView;

      id = R.id.tvNumberOfPassanger;
      TextView tvNumberOfPassanger = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPassanger == null) {
        break missingId;
      }

      return new ItemPassangerBinding((LinearLayoutCompat) rootView, llPassanger,
          tvNumberOfPassanger);
    }
    // Reached only by the single break, so id still holds R.id.tvNumberOfPassanger here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
