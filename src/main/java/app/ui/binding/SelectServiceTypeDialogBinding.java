/*
 * Binds a dialog layout rooted in a CoordinatorLayout that holds a select button, an inner
 * ConstraintLayout, a RecyclerView and two text views. inflate builds the layout and passes it to
 * bind, which collects the five children or throws naming the first one missing. The one-argument
 * inflate covers callers with no parent to attach to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class SelectServiceTypeDialogBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rcvServiceTypes;

  @NonNull
  public final MyFontTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private SelectServiceTypeDialogBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppCompatButton btnSelect, @NonNull final ConstraintLayout clMain,
      @NonNull final RecyclerView rcvServiceTypes, @NonNull final MyFontTextView tvMessage,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clMain = clMain;
    this.rcvServiceTypes = rcvServiceTypes;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServiceTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params. attachToParent false keeps addView from
    // being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServiceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServiceTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks to the throw on failure. Checks run btnSelect,
    // clMain, rcvServiceTypes, tvMessage, tvTitle, so if clMain and tvTitle are both missing, the
    // message names clMain.
    missingId: {
      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rcvServiceTypes;
      RecyclerView rcvServiceTypes = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceTypes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MyFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all five children are found; a root of
      // another type throws ClassCastException here.
      return new SelectServiceTypeDialogBinding((CoordinatorLayout) rootView, btnSelect, clMain,
          rcvServiceTypes, tvMessage, tvTitle);
    }
    // Only a break reaches this line, and id then names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
