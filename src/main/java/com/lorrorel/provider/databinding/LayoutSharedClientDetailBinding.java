/*
 * Binds the layout_shared_client_detail layout, rooted at a LinearLayout, to fields for its views.
 * inflate builds the layout and calls bind. bind checks three children by ID and throws a
 * NullPointerException naming the first absent one. The llSharedUserDetail field is the root
 * itself rather than a child.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutSharedClientDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind, so it never fails a lookup.
   */
  @NonNull
  public final LinearLayout llSharedUserDetail;

  @NonNull
  public final RecyclerView rcvSharedTrips;

  @NonNull
  public final TextView tvNoOfClient;

  @NonNull
  public final View viewSroll;

  public LayoutSharedClientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSharedUserDetail, @NonNull RecyclerView rcvSharedTrips,
      @NonNull TextView tvNoOfClient, @NonNull View viewSroll) {
    this.rootView = rootView;
    this.llSharedUserDetail = llSharedUserDetail;
    this.rcvSharedTrips = rcvSharedTrips;
    this.tvNoOfClient = tvNoOfClient;
    this.viewSroll = viewSroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharedClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharedClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shared_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharedClientDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This view is the root, so it is cast instead of looked up. A root that is not a
      // LinearLayout throws ClassCastException here, before any ID check.
      LinearLayout llSharedUserDetail = (LinearLayout) rootView;

      id = R.id.rcvSharedTrips;
      RecyclerView rcvSharedTrips = ViewBindings.findChildViewById(rootView, id);
      if (rcvSharedTrips == null) {
        break missingId;
      }

      id = R.id.tvNoOfClient;
      TextView tvNoOfClient = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfClient == null) {
        break missingId;
      }

      id = R.id.viewSroll;
      View viewSroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSroll == null) {
        break missingId;
      }

      return new LayoutSharedClientDetailBinding((LinearLayout) rootView, llSharedUserDetail,
          rcvSharedTrips, tvNoOfClient, viewSroll);
    }
    // id holds the last ID tried, for example R.id.viewSroll when only that view is absent.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
