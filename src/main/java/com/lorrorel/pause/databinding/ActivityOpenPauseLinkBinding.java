/*
 * Holds typed references to the views of the activity_open_pause_link layout. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up each required child by
 * ID, then either builds the binding or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class ActivityOpenPauseLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final ConstraintLayout llToolBarDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewTerms;

  public ActivityOpenPauseLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPause, @NonNull ConstraintLayout llToolBarDetail,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.llToolBarDetail = llToolBarDetail;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPauseLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout
    // root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPauseLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested, so bind always gets the
    // layout's own root rather than the parent; the parent only supplies layout params, and
    // addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_open_pause_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPauseLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried. Reaching
    // the return means all five views were found.
    missingId: {
      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.llToolBarDetail;
      ConstraintLayout llToolBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityOpenPauseLinkBinding((ConstraintLayout) rootView, ivPause,
          llToolBarDetail, toolbar, tvTitle, webViewTerms);
    }
    // If webViewTerms is absent, for example, id is R.id.webViewTerms, and the message ends with
    // its resource name in package:type/entry form, ending in id/webViewTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
