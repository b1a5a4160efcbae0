/*
 * Holds typed references to the views of the full product list dialog layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and passes it to bind. bind looks up eight named
 * children by id, in the order they are declared, and either returns one holder built from them or
 * throws, naming the first one it could not find. Here clMain is a separate child found by lookup
 * rather than the root itself. getRoot returns the CoordinatorLayout for the caller to show.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.products.R;

public final class DialogFullProductListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dvTitle;

  /**
   * Both guidelines are required by bind like the other views, so a layout that lacks either one
   * makes binding throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final TextView tvTitle;

  public DialogFullProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ConstraintLayout clMain, @NonNull View dvTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView rcvProducts, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clMain = clMain;
    this.dvTitle = dvTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rcvProducts = rcvProducts;
    this.swpRefresh = swpRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no
    // container-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_product_list, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, and the inflated
    // root, not the parent, is still what gets bound and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // No cast of the root comes before this block, so a missing btnClose is reported before the
    // root's class is ever checked.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clMain;
      // clMain is searched for under the root like any other child, because in this layout it is
      // not the root.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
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

      id = R.id.rcvProducts;
      RecyclerView rcvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcvProducts == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException and never produces the missing-view message.
      return new DialogFullProductListBinding((CoordinatorLayout) rootView, btnClose, clMain,
          dvTitle, guidelineEnd, guidelineStart, rcvProducts, swpRefresh, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is then joined
    // onto the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
