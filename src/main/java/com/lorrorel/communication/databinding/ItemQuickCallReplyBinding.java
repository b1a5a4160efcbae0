/*
 * Gives typed fields for the item_quick_call_reply row. bind finds its three required descendants
 * by id and builds the binding, or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ItemQuickCallReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here cvQuickReply is a ConstraintLayout, whereas the chat screen's binding types a view with
   * the same id name as a CardView; each binding follows its own layout.
   */
  @NonNull
  public final ConstraintLayout cvQuickReply;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvReply;

  public ItemQuickCallReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvQuickReply, @NonNull View divider, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.cvQuickReply = cvQuickReply;
    this.divider = divider;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickCallReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickCallReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row's root, not the parent, is returned. The parent only
    // supplies layout params and is added to explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_call_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickCallReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvQuickReply;
      ConstraintLayout cvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickReply == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new ItemQuickCallReplyBinding((ConstraintLayout) rootView, cvQuickReply, divider, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
