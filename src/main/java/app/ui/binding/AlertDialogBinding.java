package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * Binds an already inflated dialog layout. There is no inflate or getRoot here, so the caller
 * keeps the root view itself.
 */
public final class AlertDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFontButton btnOk;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dv;

  @NonNull
  public final FrameLayout frImage;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivForground;

  @NonNull
  public final AppCompatImageView ivServiceType;

  @NonNull
  public final MyFontTextView tvMessage;

  @NonNull
  public final MyAppTitleFontTextView tvTitle;

  private AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MyFontButton btnOk,
      @NonNull ConstraintLayout contentLayout, @NonNull View dv, @NonNull FrameLayout frImage,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivForground,
      @NonNull AppCompatImageView ivServiceType, @NonNull MyFontTextView tvMessage,
      @NonNull MyAppTitleFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.dv = dv;
    this.frImage = frImage;
    this.ivBackground = ivBackground;
    this.ivForground = ivForground;
    this.ivServiceType = ivServiceType;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View view) {
    int id;
    // A break leaves id at the view that was not found. With several missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.btnOk;
      MyFontButton btnOk = ViewBindings.findChildViewById(view, id);
      if (btnOk == null) {
        break missingId;
      }

      // contentLayout is the root view cast directly, so it is the same object as rootView. A root
      // of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) view;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(view, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.frImage;
      FrameLayout frImage = ViewBindings.findChildViewById(view, id);
      if (frImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(view, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivForground;
      AppCompatImageView ivForground = ViewBindings.findChildViewById(view, id);
      if (ivForground == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(view, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MyFontTextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyAppTitleFontTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertDialogBinding((ConstraintLayout) view, btnOk, contentLayout, dv, frImage,
          ivBackground, ivForground, ivServiceType, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
