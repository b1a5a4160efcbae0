/*
 * Wraps one inflated screen layout in an object with a typed, non-null field for each view the
 * screen's code uses, so that each lookup is done once and checked in one place. inflate creates
 * the view tree from the layout resource and passes its root to bind. bind finds every required
 * descendant by id, stops at the first one it cannot find, and throws an exception naming that id.
 * When all views are found it passes them to the constructor, which only stores them. The toolbar
 * is not kept as a plain view; it is wrapped in its own nested binding.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.products.R;

/**
 * Immutable holder: every field is set once in the constructor and never changes, so a single
 * instance stays valid for the life of the view tree it was bound to.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree; bind casts it to CoordinatorLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clActions;

  /**
   * Same object as rootView, not a child: bind assigns it from the root itself without an id
   * lookup, so changes made through either field affect the same view.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clProductDescription;

  @NonNull
  public final View dvDescription;

  @NonNull
  public final View dvPaymentDays;

  @NonNull
  public final View dvProductHistory;

  @NonNull
  public final View dvProductList;

  @NonNull
  public final EmptyLayout emptyFilterLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Constraint-layout groups switch the visibility of several views at once; setting visibility on
   * one member directly can be overridden when the group is laid out again.
   */
  @NonNull
  public final Group gpFundingProduct;

  @NonNull
  public final Group gpPaymentDays;

  @NonNull
  public final Group gpProductList;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvProductWalletHistory;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * A nested binding rather than a view: its own fields give access to the toolbar's children, and
   * its getRoot() returns the toolbar view found by bind.
   */
  @NonNull
  public final ToolbarProductDetailBinding toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLeftPayment;

  @NonNull
  public final TextView tvPaidPercentage;

  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvPaymentDays;

  @NonNull
  public final TextView tvPaymentDaysLabel;

  @NonNull
  public final TextView tvProductBalance;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductListLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPaid;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSoldId;

  @NonNull
  public final TextView tvReadAllDescription;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTimeFilterLabel;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final Button tvWithdraw;

  /**
   * Only assigns fields, with no checks; bind confirms each argument is non-null before calling
   * it, and a caller that builds an instance directly must keep that guarantee.
   */
  public ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clActions,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clProductDescription,
      @NonNull View dvDescription, @NonNull View dvPaymentDays, @NonNull View dvProductHistory,
      @NonNull View dvProductList, @NonNull EmptyLayout emptyFilterLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull Group gpFundingProduct,
      @NonNull Group gpPaymentDays, @NonNull Group gpProductList, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivProductImage,
      @NonNull RetryErrorLayout layoutError, @NonNull NestedScrollView nsView,
      @NonNull TextView productType, @NonNull RoundCornerProgressBar progressBar,
      @NonNull RecyclerView rcvProductWalletHistory, @NonNull RecyclerView rcvProducts,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull ToolbarProductDetailBinding toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionLabel, @NonNull TextView tvFinancing,
      @NonNull TextView tvFromDate, @NonNull TextView tvLeftPayment,
      @NonNull TextView tvPaidPercentage, @NonNull Button tvPay, @NonNull TextView tvPaymentDays,
      @NonNull TextView tvPaymentDaysLabel, @NonNull TextView tvProductBalance,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductListLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPaid,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSoldId,
      @NonNull TextView tvReadAllDescription, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvSaleDate, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTimeFilterLabel, @NonNull TextView tvToDate,
      @NonNull Button tvWithdraw) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clActions = clActions;
    this.clMain = clMain;
    this.clProductDescription = clProductDescription;
    this.dvDescription = dvDescription;
    this.dvPaymentDays = dvPaymentDays;
    this.dvProductHistory = dvProductHistory;
    this.dvProductList = dvProductList;
    this.emptyFilterLayout = emptyFilterLayout;
    this.emptyLayout = emptyLayout;
    this.gpFundingProduct = gpFundingProduct;
    this.gpPaymentDays = gpPaymentDays;
    this.gpProductList = gpProductList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineStart = guidelineStart;
    this.ivProductImage = ivProductImage;
    this.layoutError = layoutError;
    this.nsView = nsView;
    this.productType = productType;
    this.progressBar = progressBar;
    this.rcvProductWalletHistory = rcvProductWalletHistory;
    this.rcvProducts = rcvProducts;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvFinancing = tvFinancing;
    this.tvFromDate = tvFromDate;
    this.tvLeftPayment = tvLeftPayment;
    this.tvPaidPercentage = tvPaidPercentage;
    this.tvPay = tvPay;
    this.tvPaymentDays = tvPaymentDays;
    this.tvPaymentDaysLabel = tvPaymentDaysLabel;
    this.tvProductBalance = tvProductBalance;
    this.tvProductDescription = tvProductDescription;
    this.tvProductListLabel = tvProductListLabel;
    this.tvProductName = tvProductName;
    this.tvProductPaid = tvProductPaid;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSoldId = tvProductSoldId;
    this.tvReadAllDescription = tvReadAllDescription;
    this.tvRemainingDays = tvRemainingDays;
    this.tvSaleDate = tvSaleDate;
    this.tvSeeMore = tvSeeMore;
    this.tvTimeFilterLabel = tvTimeFilterLabel;
    this.tvToDate = tvToDate;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the root of the bound tree, which is the view to install as the screen's content; it
   * is the same instance stored in clMain.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent and no attaching, so the new tree
   * has no parent's layout parameters and belongs to no view hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the tree is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested: LayoutInflater would
    // otherwise return the parent instead of the new root, and bind needs the layout's own root.
    // The parent, when given, still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attaching happens here, after inflation, so the returned root is the layout's own top view
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller; when attachToParent was true, the tree has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and builds the binding. It throws
   * NullPointerException naming the first id it cannot find, and ClassCastException if rootView or
   * a found view has a different type from its field.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched for at each step, so after a failed lookup it still names the
    // view that was not found; each step sets it before its lookup for exactly this reason.
    int id;
    // Labeled block used as a single exit for failure: every null check breaks out to the error
    // code after the block, and the only normal way out is the return at the end.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView for the id, and the result is cast
      // to the declared type; a view with that id but another class fails with ClassCastException,
      // not with the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; later ids are not checked, so a layout missing several
      // views reports only the earliest one in this order.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clActions;
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      // No lookup here: the root itself fills the clMain slot, so no view with that id needs to
      // exist among the descendants.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clProductDescription;
      ConstraintLayout clProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (clProductDescription == null) {
        break missingId;
      }

      id = R.id.dvDescription;
      View dvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dvDescription == null) {
        break missingId;
      }

      id = R.id.dvPaymentDays;
      View dvPaymentDays = ViewBindings.findChildViewById(rootView, id);
      if (dvPaymentDays == null) {
        break missingId;
      }

      id = R.id.dvProductHistory;
      View dvProductHistory = ViewBindings.findChildViewById(rootView, id);
      if (dvProductHistory == null) {
        break missingId;
      }

      id = R.id.dvProductList;
      View dvProductList = ViewBindings.findChildViewById(rootView, id);
      if (dvProductList == null) {
        break missingId;
      }

      id = R.id.emptyFilterLayout;
      EmptyLayout emptyFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFilterLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gpFundingProduct;
      Group gpFundingProduct = ViewBindings.findChildViewById(rootView, id);
      if (gpFundingProduct == null) {
        break missingId;
      }

      id = R.id.gpPaymentDays;
      Group gpPaymentDays = ViewBindings.findChildViewById(rootView, id);
      if (gpPaymentDays == null) {
        break missingId;
      }

      id = R.id.gpProductList;
      Group gpProductList = ViewBindings.findChildViewById(rootView, id);
      if (gpProductList == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvProductWalletHistory;
      RecyclerView rcvProductWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvProductWalletHistory == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View because it becomes the root of a nested binding instead of being
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind applies its own checks to the toolbar's children, and any exception it
      // throws propagates from here before the remaining ids are looked up.
      ToolbarProductDetailBinding binding_toolbar = ToolbarProductDetailBinding.bind(toolbar);

      // The id resource is toolbar_layout while the field is toolbarLayout; when tracing a
      // failure, the message uses the resource name.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvFinancing;
      TextView tvFinancing = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancing == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvLeftPayment;
      TextView tvLeftPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPayment == null) {
        break missingId;
      }

      id = R.id.tvPaidPercentage;
      TextView tvPaidPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPercentage == null) {
        break missingId;
      }

      // Stored as a Button, so the view with this id must be a Button or a subclass of it; a
      // TextView under this id fails the cast.
      id = R.id.tvPay;
      Button tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPaymentDays;
      TextView tvPaymentDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDays == null) {
        break missingId;
      }

      id = R.id.tvPaymentDaysLabel;
      TextView tvPaymentDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBalance == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductListLabel;
      TextView tvProductListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListLabel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPaid;
      TextView tvProductPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPaid == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSoldId;
      TextView tvProductSoldId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSoldId == null) {
        break missingId;
      }

      id = R.id.tvReadAllDescription;
      TextView tvReadAllDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAllDescription == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tvSaleDate;
      TextView tvSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDate == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTimeFilterLabel;
      TextView tvTimeFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means every view in the list was found
      // with a compatible type.
      id = R.id.tvWithdraw;
      Button tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clMain end up pointing
      // to the same CoordinatorLayout.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, appBar, clActions,
          clMain, clProductDescription, dvDescription, dvPaymentDays, dvProductHistory,
          dvProductList, emptyFilterLayout, emptyLayout, gpFundingProduct, gpPaymentDays,
          gpProductList, guidelineEnd, guidelineLeft, guidelineRight, guidelineStart, ivProductImage,
          layoutError, nsView, productType, progressBar, rcvProductWalletHistory, rcvProducts,
          swpRefresh, binding_toolbar, toolbarLayout, tvDescription, tvDescriptionLabel,
          tvFinancing, tvFromDate, tvLeftPayment, tvPaidPercentage, tvPay, tvPaymentDays,
          tvPaymentDaysLabel, tvProductBalance, tvProductDescription, tvProductListLabel,
          tvProductName, tvProductPaid, tvProductPrice, tvProductSoldId, tvReadAllDescription,
          tvRemainingDays, tvSaleDate, tvSeeMore, tvTimeFilterLabel, tvToDate, tvWithdraw);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName turns the
    // numeric id into a readable name of the form package:id/entry. For example, if every view up
    // to toolbar was found but toolbar_layout was not, id is R.id.toolbar_layout and the message
    // ends with id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see one exception type for a missing required
    // view; nothing is caught, and a binding with any field left null is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
