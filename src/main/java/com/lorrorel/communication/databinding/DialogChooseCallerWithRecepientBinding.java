/*
 * Binds the dialog_choose_caller_with_recepient layout to typed view references, covering a
 * second, recipient row of call and WhatsApp controls. The inflate methods create the tree and
 * call bind, which checks 23 child ids one by one and then builds the binding through the
 * constructor. The first id that cannot be found ends bind with a NullPointerException that names
 * it, so a binding that is returned has every field set. The root must be a ConstraintLayout and
 * is stored as both rootView and llChoosePicture.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogChooseCallerWithRecepientBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind stores the same object in llChoosePicture too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout, so callers can show or hide those views together through this one
   * field.
   */
  @NonNull
  public final Group gpFFTags;

  /**
   * Guidelines are invisible positioning helpers; only the constraints that refer to them affect
   * what is drawn.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvAppCalling;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCallRecipient;

  @NonNull
  public final AppCompatImageView ivCallViaApp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTagFFCall;

  @NonNull
  public final AppCompatImageView ivTagFFWhatsApp;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final AppCompatImageView ivWhatsAppRecipient;

  @NonNull
  public final LinearLayout llChampion;

  /**
   * Not a separate child: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout llChoosePicture;

  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleRecipient;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallPhoneRecipient;

  @NonNull
  public final TextView tvCallViaApp;

  @NonNull
  public final TextView tvCallWhatsapp;

  @NonNull
  public final TextView tvCallWhatsappRecipient;

  @NonNull
  public final TextView tvTitleCall;

  /**
   * Takes the 25 views in the same order bind passes them and stores them unchecked, so any caller
   * other than bind must supply non-null views from this layout.
   */
  public DialogChooseCallerWithRecepientBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpFFTags, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvAppCalling, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivCallRecipient, @NonNull AppCompatImageView ivCallViaApp,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTagFFCall,
      @NonNull AppCompatImageView ivTagFFWhatsApp, @NonNull AppCompatImageView ivWhatsApp,
      @NonNull AppCompatImageView ivWhatsAppRecipient, @NonNull LinearLayout llChampion,
      @NonNull ConstraintLayout llChoosePicture, @NonNull LinearLayout llRecipient,
      @NonNull TextView subTitle, @NonNull TextView subTitleRecipient, @NonNull TextView title,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCallPhoneRecipient,
      @NonNull TextView tvCallViaApp, @NonNull TextView tvCallWhatsapp,
      @NonNull TextView tvCallWhatsappRecipient, @NonNull TextView tvTitleCall) {
    this.rootView = rootView;
    this.gpFFTags = gpFFTags;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvAppCalling = gvAppCalling;
    this.ivCall = ivCall;
    this.ivCallRecipient = ivCallRecipient;
    this.ivCallViaApp = ivCallViaApp;
    this.ivClose = ivClose;
    this.ivTagFFCall = ivTagFFCall;
    this.ivTagFFWhatsApp = ivTagFFWhatsApp;
    this.ivWhatsApp = ivWhatsApp;
    this.ivWhatsAppRecipient = ivWhatsAppRecipient;
    this.llChampion = llChampion;
    this.llChoosePicture = llChoosePicture;
    this.llRecipient = llRecipient;
    this.subTitle = subTitle;
    this.subTitleRecipient = subTitleRecipient;
    this.title = title;
    this.tvCallPhone = tvCallPhone;
    this.tvCallPhoneRecipient = tvCallPhoneRecipient;
    this.tvCallViaApp = tvCallViaApp;
    this.tvCallWhatsapp = tvCallWhatsapp;
    this.tvCallWhatsappRecipient = tvCallWhatsappRecipient;
    this.tvTitleCall = tvTitleCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCallerWithRecepientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attach, so the caller must add getRoot to a
    // dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCallerWithRecepientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent; a
    // given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.dialog_choose_caller_with_recepient, parent, false);
    // Attaching is done by hand after inflating, so a true flag needs a non-null parent or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCallerWithRecepientBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run in this fixed order and each one sets id first, so only the first missing view
    // is reported. If gpFFTags and both guidelines are found but gvAppCalling is missing, the
    // block exits with id set to R.id.gvAppCalling, and the other 19 ids are never searched.
    missingId: {
      id = R.id.gpFFTags;
      Group gpFFTags = ViewBindings.findChildViewById(rootView, id);
      if (gpFFTags == null) {
        break missingId;
      }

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

      id = R.id.ivCallRecipient;
      AppCompatImageView ivCallRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecipient == null) {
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

      id = R.id.ivTagFFCall;
      AppCompatImageView ivTagFFCall = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFFCall == null) {
        break missingId;
      }

      id = R.id.ivTagFFWhatsApp;
      AppCompatImageView ivTagFFWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFFWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      AppCompatImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppRecipient;
      AppCompatImageView ivWhatsAppRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppRecipient == null) {
        break missingId;
      }

      id = R.id.llChampion;
      LinearLayout llChampion = ViewBindings.findChildViewById(rootView, id);
      if (llChampion == null) {
        break missingId;
      }

      // Uses the root directly, so id is not updated and nothing can be missing here; a root of
      // another type throws ClassCastException at this cast, after the 13 earlier lookups have
      // passed.
      ConstraintLayout llChoosePicture = (ConstraintLayout) rootView;

      id = R.id.llRecipient;
      LinearLayout llRecipient = ViewBindings.findChildViewById(rootView, id);
      if (llRecipient == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleRecipient;
      TextView subTitleRecipient = ViewBindings.findChildViewById(rootView, id);
      if (subTitleRecipient == null) {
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

      id = R.id.tvCallPhoneRecipient;
      TextView tvCallPhoneRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhoneRecipient == null) {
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

      id = R.id.tvCallWhatsappRecipient;
      TextView tvCallWhatsappRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWhatsappRecipient == null) {
        break missingId;
      }

      id = R.id.tvTitleCall;
      TextView tvTitleCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCall == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the root is cast a second time for the
      // rootView parameter, so the first and fifteenth arguments are the same object.
      return new DialogChooseCallerWithRecepientBinding((ConstraintLayout) rootView, gpFFTags,
          guidelineEnd, guidelineStart, gvAppCalling, ivCall, ivCallRecipient, ivCallViaApp,
          ivClose, ivTagFFCall, ivTagFFWhatsApp, ivWhatsApp, ivWhatsAppRecipient, llChampion,
          llChoosePicture, llRecipient, subTitle, subTitleRecipient, title, tvCallPhone,
          tvCallPhoneRecipient, tvCallViaApp, tvCallWhatsapp, tvCallWhatsappRecipient, tvTitleCall);
    }
    // Runs only after a break; getResourceName turns id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
