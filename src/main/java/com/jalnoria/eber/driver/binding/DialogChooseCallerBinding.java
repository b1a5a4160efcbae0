/*
 * Wraps the views of the caller-choice dialog layout so code can use them through typed fields
 * instead of looking each one up. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every required child by id and builds the object only when all are present. If any child is
 * missing it throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.jalnoria.eber.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class DialogChooseCallerBinding {
  /**
   * The root of the layout. It is the same object as container, because bind fills both from the
   * one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gvAppCalling;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Not found by id: bind casts the root view itself, so this is the whole dialog layout rather
   * than a child inside it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MyAppTitleFontTextView title;

  @NonNull
  public final MyFontTextView tvCallPhone;

  @NonNull
  public final MyFontTextView tvCallViaApp;

  @NonNull
  public final MyFontTextView tvCallWhatsapp;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private DialogChooseCallerBinding(@NonNull ConstraintLayout rootView, @NonNull Group gvAppCalling,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout container, @NonNull TextView textView,
      @NonNull MyAppTitleFontTextView title, @NonNull MyFontTextView tvCallPhone,
      @NonNull MyFontTextView tvCallViaApp, @NonNull MyFontTextView tvCallWhatsapp,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.gvAppCalling = gvAppCalling;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.container = container;
    this.textView = textView;
    this.title = title;
    this.tvCallPhone = tvCallPhone;
    this.tvCallViaApp = tvCallViaApp;
    this.tvCallWhatsapp = tvCallWhatsapp;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogChooseCallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters can be built for it.
   * Attaching is always done afterwards with addView, and only when attachToParent is true.
   */
  @NonNull
  public static DialogChooseCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_caller, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run inside the labeled block. The first one that returns null breaks out of the
   * block, which skips the constructor and goes to the exception below.
   */
  @NonNull
  public static DialogChooseCallerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. That id
      // is used to name the missing view in the error.
      id = R.id.gvAppCalling;
      Group gvAppCalling = rootView.findViewById(id);
      if (gvAppCalling == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException before the remaining views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      MyAppTitleFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      MyFontTextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCallViaApp;
      MyFontTextView tvCallViaApp = rootView.findViewById(id);
      if (tvCallViaApp == null) {
        break missingId;
      }

      id = R.id.tvCallWhatsapp;
      MyFontTextView tvCallWhatsapp = rootView.findViewById(id);
      if (tvCallWhatsapp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new DialogChooseCallerBinding((ConstraintLayout) rootView, gvAppCalling, ivCall,
          ivClose, container, textView, title, tvCallPhone, tvCallViaApp, tvCallWhatsapp, view,
          view2, view3, view4);
    }
    // The numeric id is turned into its resource name for the message. For example, if ivClose
    // were missing, the message would end in the package name followed by ":id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
