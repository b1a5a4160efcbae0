/*
 * Binds an error panel with an image, a headline, a sub-message text, a retry MaterialButton and
 * two Guidelines, all inflated straight into a caller-supplied parent. inflate attaches the
 * content to parent and then binds parent, so rootView is that parent. bind looks up six ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class ViewRetryErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyMsgError;

  @NonNull
  public final TextView tvEmptySubMsgError;

  public ViewRetryErrorBinding(@NonNull View rootView, @NonNull MaterialButton btnRetry,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivEmptyError, @NonNull TextView tvEmptyMsgError,
      @NonNull TextView tvEmptySubMsgError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyMsgError = tvEmptyMsgError;
    this.tvEmptySubMsgError = tvEmptySubMsgError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate call attaches the content to it. The return value
    // is not needed, since bind(parent) searches parent's descendants.
    inflater.inflate(R.layout.view_retry_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRetryErrorBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, id still equals R.id.btnRetry, so the message names btnRetry;
    // later failures name the id assigned just before them.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      id = R.id.ivEmptyError;
      AppCompatImageView ivEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsgError;
      TextView tvEmptyMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgError == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsgError;
      TextView tvEmptySubMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsgError == null) {
        break missingId;
      }

      return new ViewRetryErrorBinding(rootView, btnRetry, guidelineEnd, guidelineStart,
          ivEmptyError, tvEmptyMsgError, tvEmptySubMsgError);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
