/*
 * Holds typed references to the item_section_carousel layout: a FrameLayout root with a single
 * ImageView for a picture. inflate builds the tree and passes it to bind. bind finds the image by
 * id or throws, naming the missing id.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class ItemSectionCarouselBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  public ItemSectionCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attachToParent is applied by addView
    // afterwards so that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_section_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPicture;
      // A null result means the layout has no ivPicture under rootView. The break skips
      // construction, and the error below reports that id.
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemSectionCarouselBinding((FrameLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
