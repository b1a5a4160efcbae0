/*
 * Wraps the views of the product description dialog layout, whose root is a LinearLayout, in one
 * holder. inflate creates the tree and hands it to bind. bind treats the root itself as clMain and
 * then finds four children by id, throwing with the first missing view's resource name if any is
 * absent.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.products.R;

public final class DialogProductDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final View dvHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvHeader;

  /**
   * Inflating this layout constructs a WebView. bind only locates it and loads no content into it.
   */
  @NonNull
  public final WebView webViewTerms;

  public DialogProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMain, @NonNull View dvHeader, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvHeader, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dvHeader = dvHeader;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as clMain. A root that is not a LinearLayout fails here with
      // ClassCastException before the first lookup.
      LinearLayout clMain = (LinearLayout) rootView;

      // Lookups run in declaration order, so when both dvHeader and tvHeader are missing, the
      // error names dvHeader.
      id = R.id.dvHeader;
      View dvHeader = ViewBindings.findChildViewById(rootView, id);
      if (dvHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      return new DialogProductDescriptionBinding((LinearLayout) rootView, clMain, dvHeader, ivClose,
          tvHeader, webViewTerms);
    }
    // id holds the value assigned just before the lookup that returned null, and this turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
