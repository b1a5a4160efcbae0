/*
 * Gives typed access to the item_quick_chat_reply row, whose root is a CardView holding one
 * required text view. QuickChatReplyAdapter inflates it per row and writes the reply into tvReply.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ItemQuickChatReplyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvReply;

  public ItemQuickChatReplyBinding(@NonNull CardView rootView, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // QuickChatReplyAdapter passes the RecyclerView as parent with attachToParent false, so the
    // row gets its layout params without being added, leaving attachment to the RecyclerView.
    View root = inflater.inflate(R.layout.item_quick_chat_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickChatReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Casting to CardView means bind accepts only a root of that type; a missing tvReply instead
      // ends at the NullPointerException below.
      return new ItemQuickChatReplyBinding((CardView) rootView, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
