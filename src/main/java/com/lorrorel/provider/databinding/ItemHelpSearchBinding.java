/*
 * Wraps the item_help_search layout: a ConstraintLayout root, also exposed as clSearchItem,
 * holding two text views. inflate builds the tree and passes it to bind. bind reuses the root as
 * clSearchItem and looks up the two text views. If either is missing, it throws a
 * NullPointerException naming the first missing id.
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

import com.lorrorel.provider.R;

public final class ItemHelpSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final TextView tvArticleSubTitle;

  @NonNull
  public final TextView tvArticleTitle;

  public ItemHelpSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchItem, @NonNull TextView tvArticleSubTitle,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.clSearchItem = clSearchItem;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_search, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root doubles as clSearchItem, so no lookup is done for it. A root of another type
      // fails this cast before any search.
      ConstraintLayout clSearchItem = (ConstraintLayout) rootView;

      // The subtitle is looked up before the title, so if both are missing the message names
      // tvArticleSubTitle.
      id = R.id.tvArticleSubTitle;
      TextView tvArticleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // rootView and clSearchItem end up as the same object, so changing one's properties changes
      // the other's.
      return new ItemHelpSearchBinding((ConstraintLayout) rootView, clSearchItem, tvArticleSubTitle,
          tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
