/*
 * Binds the dialog_choose_caller layout to typed view references. The inflate methods build the
 * view tree and pass its root to bind, which finds each required child by id and hands them all to
 * the constructor. A missing child makes bind throw an exception naming that id, so a returned
 * binding holds every view. The root must be a ConstraintLayout, and it fills both rootView and
 * llChoosePicture.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class DialogChooseCallerBinding implements ViewBinding {
  /**
   * Top view of the tree and the value getRoot returns; bind stores this same object in
   * llChoosePicture too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvAppCalling;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCallViaApp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final ConstraintLayout llChoosePicture;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallViaApp;

  @NonNull
  public final TextView tvCallWhatsapp;

  /**
   * Stores the views as given without checking them; only bind verifies that each one exists, so
   * direct callers must pass non-null views from this layout.
   */
  public DialogChooseCallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvAppCalling, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivCallViaApp, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWhatsApp, @NonNull ConstraintLayout llChoosePicture,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCallViaApp, @NonNull TextView tvCallWhatsapp) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvAppCalling = gvAppCalling;
    this.ivCall = ivCall;
    this.ivCallViaApp = ivCallViaApp;
    this.ivClose = ivClose;
    this.ivWhatsApp = ivWhatsApp;
    this.llChoosePicture = llChoosePicture;
    this.subTitle = subTitle;
    this.title = title;
    this.tvCallPhone = tvCallPhone;
    this.tvCallViaApp = tvCallViaApp;
    this.tvCallWhatsapp = tvCallWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attach, so the caller must add getRoot to a
    // dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_choose_caller, parent, false);
    // Attaching is done here by hand, so a true flag with a null parent fails at addView; callers
    // must give a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCallerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view and the
    // later ids are never checked. For example, if both guidelines are found but gvAppCalling is
    // not, the block exits with id equal to R.id.gvAppCalling, and that name appears in the
    // exception.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.gvAppCalling;
      Group gvAppCalling = ViewBindings.findChildViewById(rootView, id);
      if (gvAppCalling == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCallViaApp;
      AppCompatImageView ivCallViaApp = ViewBindings.findChildViewById(rootView, id);
      if (ivCallViaApp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      AppCompatImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      // The root itself serves as llChoosePicture, so this step has no lookup and does not change
      // id; a root that is not a ConstraintLayout throws ClassCastException here, after seven
      // lookups have passed.
      ConstraintLayout llChoosePicture = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCallViaApp;
      TextView tvCallViaApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCallViaApp == null) {
        break missingId;
      }

      id = R.id.tvCallWhatsapp;
      TextView tvCallWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWhatsapp == null) {
        break missingId;
      }

      return new DialogChooseCallerBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          gvAppCalling, ivCall, ivCallViaApp, ivClose, ivWhatsApp, llChoosePicture, subTitle, title,
          tvCallPhone, tvCallViaApp, tvCallWhatsapp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
