/*
 * Holds typed references to the seven child views of the activity_un_approved layout, whose root
 * is a LinearLayout. inflate reads the layout and passes its root to bind. bind looks up each ID
 * under that root in a fixed order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class ActivityUnApprovedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final AppCompatImageView ivThankyou;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsgBlock;

  @NonNull
  public final TextView tvMsgContact;

  @NonNull
  public final TextView tvSubTitleMsg;

  @NonNull
  public final TextView tvTitleMsg;

  /**
   * Stores the references without checks, so a caller building one directly must supply views from
   * one matching tree.
   */
  public ActivityUnApprovedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout,
      @NonNull AppCompatImageView ivThankyou, @NonNull Toolbar toolbar,
      @NonNull TextView tvMsgBlock, @NonNull TextView tvMsgContact, @NonNull TextView tvSubTitleMsg,
      @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivThankyou = ivThankyou;
    this.toolbar = toolbar;
    this.tvMsgBlock = tvMsgBlock;
    this.tvMsgContact = tvMsgContact;
    this.tvSubTitleMsg = tvSubTitleMsg;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout; attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_un_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnApprovedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the ID being looked up, so the message after the block names the first missing
    // one; with toolbar and tvTitleMsg both absent, only toolbar is reported.
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ivThankyou;
      AppCompatImageView ivThankyou = ViewBindings.findChildViewById(rootView, id);
      if (ivThankyou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMsgBlock;
      TextView tvMsgBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBlock == null) {
        break missingId;
      }

      id = R.id.tvMsgContact;
      TextView tvMsgContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContact == null) {
        break missingId;
      }

      id = R.id.tvSubTitleMsg;
      TextView tvSubTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleMsg == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      TextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout but has
      // every ID present fails with a ClassCastException rather than the missing-view error.
      return new ActivityUnApprovedBinding((LinearLayout) rootView, btnLogout, ivThankyou, toolbar,
          tvMsgBlock, tvMsgContact, tvSubTitleMsg, tvTitleMsg);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
