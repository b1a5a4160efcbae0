/*
 * Binds the activity_enter_password layout: the password field, the confirm button, the
 * forget-password text, and the CoordinatorLayout root. inflate builds the view tree and passes it
 * to bind. bind resolves each child by id and throws a NullPointerException that names the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class EnterPasswordBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyFontButton confirmButton;

  /**
   * Same instance as rootView. It is set in bind from the root itself, not found by lookup.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final MyFontEdittextView passwordEdit;

  @NonNull
  public final MyFontTextView forgetPasswordText;

  private EnterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyFontButton confirmButton, @NonNull CoordinatorLayout containerLayout,
      @NonNull MyFontEdittextView passwordEdit, @NonNull MyFontTextView forgetPasswordText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.passwordEdit = passwordEdit;
    this.forgetPasswordText = forgetPasswordText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own view. Attachment, when requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MyFontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the container is the root cast
      // directly. A root that is not a CoordinatorLayout throws ClassCastException here, after
      // btnConfirm is found but before the remaining lookups.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.etPassword;
      MyFontEdittextView passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      MyFontTextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      return new EnterPasswordBinding((CoordinatorLayout) rootView, confirmButton, containerLayout,
          passwordEdit, forgetPasswordText);
    }
    // id still holds the failing lookup. For example, if passwordEdit came back null, the message
    // names etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
