/*
 * Binds the item_analitic_item layout, a MaterialCardView root holding a ConstraintLayout with a
 * name TextView and a value TextView. Both inflate methods end in bind, which finds the three
 * children by id and throws on the first one that is absent.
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

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.provider.R;

public final class ItemAnaliticItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A ConstraintLayout child found under R.id.linearLayout, distinct from the card root.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvAnalyticName;

  @NonNull
  public final TextView tvAnalyticValue;

  public ItemAnaliticItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView tvAnalyticName,
      @NonNull TextView tvAnalyticValue) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvAnalyticName = tvAnalyticName;
    this.tvAnalyticValue = tvAnalyticValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnaliticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnaliticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card itself so bind can cast it; if attachToParent is true,
    // the card is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_analitic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnaliticItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The lookups go linearLayout, tvAnalyticName, then tvAnalyticValue; a break keeps id on the
    // failed one for the message below.
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAnalyticName;
      TextView tvAnalyticName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticName == null) {
        break missingId;
      }

      id = R.id.tvAnalyticValue;
      TextView tvAnalyticValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticValue == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's root is not a MaterialCardView,
      // and it runs only after all three lookups succeed.
      return new ItemAnaliticItemBinding((MaterialCardView) rootView, linearLayout, tvAnalyticName,
          tvAnalyticValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
