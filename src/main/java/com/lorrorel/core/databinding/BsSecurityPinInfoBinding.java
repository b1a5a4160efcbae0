/*
 * Holds typed references to the bs_security_pin_info layout's root ConstraintLayout and seven
 * child views. inflate builds the layout, attaches it to a parent only if asked, and passes the
 * root to bind. bind looks up each child by id in a fixed order and fails on the first one that is
 * absent. After construction the object only holds references and does no further work.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class BsSecurityPinInfoBinding implements ViewBinding {
  /**
   * Also returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ConstraintLayout clCodeSection;

  @NonNull
  public final TextView tvPickMessage;

  @NonNull
  public final TextView tvPickMessage2;

  @NonNull
  public final MaterialButton btnEnable;

  public BsSecurityPinInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicture, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull ConstraintLayout clCodeSection, @NonNull TextView tvPickMessage, @NonNull TextView tvPickMessage2, @NonNull MaterialButton btnEnable) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.clCodeSection = clCodeSection;
    this.tvPickMessage = tvPickMessage;
    this.tvPickMessage2 = tvPickMessage2;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSecurityPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent applies the root's XML layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSecurityPinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand when asked, so bind receives the
    // layout's own root rather than the parent. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bs_security_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSecurityPinInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on failure the code after the labelled block can report
    // that view by name.
    int id;
    // Any lookup that finds nothing breaks out of this block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.clCodeSection;
      ConstraintLayout clCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (clCodeSection == null) {
        break missingId;
      }

      id = R.id.tvPickMessage;
      TextView tvPickMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMessage == null) {
        break missingId;
      }

      id = R.id.tvPickMessage2;
      TextView tvPickMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMessage2 == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      return new BsSecurityPinInfoBinding((ConstraintLayout) rootView, ivPicture, tvTitle, tvMessage, clCodeSection, tvPickMessage, tvPickMessage2, btnEnable);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
