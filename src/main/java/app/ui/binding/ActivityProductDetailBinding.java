/*
 * Holds final, typed references to every view of the activity_product_detail_new layout so callers
 * read them as fields instead of looking them up by id. Both inflate overloads end in bind, which
 * checks 41 ids in a fixed order and calls the private constructor only when all of them are
 * present. The first id found missing is turned into a NullPointerException that names it, so a
 * returned binding never has a null field. The toolbar is wrapped in its own ToolbarBinding4. The
 * coordinator field is the root itself rather than a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnoria.eber.driver.components.EmptyLayout;
import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrorel.provider.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public final class ActivityProductDetailBinding {
  /**
   * Same object as coordinator; kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id app_bar; it is the first id bind checks, so a tree lacking it reports
   * app_bar whatever else is also missing.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvDetail;

  /**
   * Typed as plain View because bind takes this and dvProductList without a cast, so any view
   * class may carry these two ids.
   */
  @NonNull
  public final View dvPaymentDays;

  @NonNull
  public final View dvProductList;

  /**
   * Typed RetryErrorLayout while emptyLayout is an EmptyLayout; bind casts each to its own class,
   * so swapping the two classes in the layout throws ClassCastException.
   */
  @NonNull
  public final RetryErrorLayout emptyFilterLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Group and Guideline are ConstraintLayout helpers, yet bind requires each of the five by id, so
   * removing one from the layout makes bind throw.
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
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView productType;

  /**
   * The class comes from the roundedhorizontalprogress library; bind casts to it, so a stock
   * ProgressBar under the id progressBar would throw ClassCastException.
   */
  @NonNull
  public final RoundedHorizontalProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvProductWalletHistory;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * A nested binding over the view with id toolbar, not the view itself; its children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding4 toolbar;

  /**
   * Found under the id toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLeftPayment;

  @NonNull
  public final TextView tvPaidPercentage;

  /**
   * Despite the tv prefix, this and tvWithdraw are Buttons; bind casts both to Button, so the
   * layout must declare Button or a subclass for them.
   */
  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvPaymentDays;

  @NonNull
  public final TextView tvPaymentDaysLabel;

  @NonNull
  public final TextView tvProductBalance;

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
   * Private: the only caller is bind, which passes the arguments in field order after checking
   * each one.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clActions,
      @NonNull CoordinatorLayout coordinator, @NonNull CardView cvDetail, @NonNull View dvPaymentDays,
      @NonNull View dvProductList, @NonNull RetryErrorLayout emptyFilterLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull Group gpFundingProduct,
      @NonNull Group gpPaymentDays, @NonNull Group gpProductList, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivProductImage,
      @NonNull NestedScrollView nsView, @NonNull TextView productType,
      @NonNull RoundedHorizontalProgressBar progressBar,
      @NonNull RecyclerView rcvProductWalletHistory, @NonNull RecyclerView rcvProducts,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull ToolbarBinding4 toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvFinancing, @NonNull TextView tvFromDate, @NonNull TextView tvLeftPayment,
      @NonNull TextView tvPaidPercentage, @NonNull Button tvPay, @NonNull TextView tvPaymentDays,
      @NonNull TextView tvPaymentDaysLabel, @NonNull TextView tvProductBalance,
      @NonNull TextView tvProductListLabel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPaid, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSoldId, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvSaleDate, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTimeFilterLabel, @NonNull TextView tvToDate, @NonNull Button tvWithdraw) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clActions = clActions;
    this.coordinator = coordinator;
    this.cvDetail = cvDetail;
    this.dvPaymentDays = dvPaymentDays;
    this.dvProductList = dvProductList;
    this.emptyFilterLayout = emptyFilterLayout;
    this.emptyLayout = emptyLayout;
    this.gpFundingProduct = gpFundingProduct;
    this.gpPaymentDays = gpPaymentDays;
    this.gpProductList = gpProductList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivProductImage = ivProductImage;
    this.nsView = nsView;
    this.productType = productType;
    this.progressBar = progressBar;
    this.rcvProductWalletHistory = rcvProductWalletHistory;
    this.rcvProducts = rcvProducts;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.tvFinancing = tvFinancing;
    this.tvFromDate = tvFromDate;
    this.tvLeftPayment = tvLeftPayment;
    this.tvPaidPercentage = tvPaidPercentage;
    this.tvPay = tvPay;
    this.tvPaymentDays = tvPaymentDays;
    this.tvPaymentDaysLabel = tvPaymentDaysLabel;
    this.tvProductBalance = tvProductBalance;
    this.tvProductListLabel = tvProductListLabel;
    this.tvProductName = tvProductName;
    this.tvProductPaid = tvProductPaid;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSoldId = tvProductSoldId;
    this.tvRemainingDays = tvRemainingDays;
    this.tvSaleDate = tvSaleDate;
    this.tvSeeMore = tvSeeMore;
    this.tvTimeFilterLabel = tvTimeFilterLabel;
    this.tvToDate = tvToDate;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while this method
    // decides on attaching; with attachToParent true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_product_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // A null result leaves the block with id still set to R.id.app_bar, while a view of another
      // class under this id throws ClassCastException instead.
      AppBarLayout appBar = (AppBarLayout) a4.a_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clActions;
      ConstraintLayout clActions = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      // The root cast comes after the app_bar and clActions checks; if either is missing, the
      // NullPointerException is thrown even when the root is not a CoordinatorLayout, and with
      // both present a wrong root type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cvDetail;
      CardView cvDetail = (CardView) a4.a_2.a(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.dvPaymentDays;
      // No cast, so only presence is checked for this id and for dvProductList.
      View dvPaymentDays = a4.a_2.a(rootView, id);
      if (dvPaymentDays == null) {
        break missingId;
      }

      id = R.id.dvProductList;
      View dvProductList = a4.a_2.a(rootView, id);
      if (dvProductList == null) {
        break missingId;
      }

      id = R.id.emptyFilterLayout;
      RetryErrorLayout emptyFilterLayout = (RetryErrorLayout) a4.a_2.a(rootView, id);
      if (emptyFilterLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = (EmptyLayout) a4.a_2.a(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gpFundingProduct;
      Group gpFundingProduct = (Group) a4.a_2.a(rootView, id);
      if (gpFundingProduct == null) {
        break missingId;
      }

      id = R.id.gpPaymentDays;
      Group gpPaymentDays = (Group) a4.a_2.a(rootView, id);
      if (gpPaymentDays == null) {
        break missingId;
      }

      id = R.id.gpProductList;
      Group gpProductList = (Group) a4.a_2.a(rootView, id);
      if (gpProductList == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) a4.a_2.a(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) a4.a_2.a(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = (NestedScrollView) a4.a_2.a(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = (TextView) a4.a_2.a(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundedHorizontalProgressBar progressBar = (RoundedHorizontalProgressBar) a4.a_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvProductWalletHistory;
      RecyclerView rcvProductWalletHistory = (RecyclerView) a4.a_2.a(rootView, id);
      if (rcvProductWalletHistory == null) {
        break missingId;
      }

      id = R.id.rcvProducts;
      RecyclerView rcvProducts = (RecyclerView) a4.a_2.a(rootView, id);
      if (rcvProducts == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = (SwipeRefreshLayout) a4.a_2.a(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = a4.a_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs once the toolbar view, the 20th id checked, is found, and before toolbar_layout and
      // the last 20 ids; any exception it throws escapes bind directly and does not become the
      // missing-id message.
      ToolbarBinding4 binding_toolbar = ToolbarBinding4.bind(toolbar);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) a4.a_2.a(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) a4.a_2.a(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFinancing;
      TextView tvFinancing = (TextView) a4.a_2.a(rootView, id);
      if (tvFinancing == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = (TextView) a4.a_2.a(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvLeftPayment;
      TextView tvLeftPayment = (TextView) a4.a_2.a(rootView, id);
      if (tvLeftPayment == null) {
        break missingId;
      }

      id = R.id.tvPaidPercentage;
      TextView tvPaidPercentage = (TextView) a4.a_2.a(rootView, id);
      if (tvPaidPercentage == null) {
        break missingId;
      }

      id = R.id.tvPay;
      Button tvPay = (Button) a4.a_2.a(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPaymentDays;
      TextView tvPaymentDays = (TextView) a4.a_2.a(rootView, id);
      if (tvPaymentDays == null) {
        break missingId;
      }

      id = R.id.tvPaymentDaysLabel;
      TextView tvPaymentDaysLabel = (TextView) a4.a_2.a(rootView, id);
      if (tvPaymentDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = (TextView) a4.a_2.a(rootView, id);
      if (tvProductBalance == null) {
        break missingId;
      }

      id = R.id.tvProductListLabel;
      TextView tvProductListLabel = (TextView) a4.a_2.a(rootView, id);
      if (tvProductListLabel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) a4.a_2.a(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPaid;
      TextView tvProductPaid = (TextView) a4.a_2.a(rootView, id);
      if (tvProductPaid == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = (TextView) a4.a_2.a(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSoldId;
      TextView tvProductSoldId = (TextView) a4.a_2.a(rootView, id);
      if (tvProductSoldId == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = (TextView) a4.a_2.a(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tvSaleDate;
      TextView tvSaleDate = (TextView) a4.a_2.a(rootView, id);
      if (tvSaleDate == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) a4.a_2.a(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTimeFilterLabel;
      TextView tvTimeFilterLabel = (TextView) a4.a_2.a(rootView, id);
      if (tvTimeFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = (TextView) a4.a_2.a(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      // Last id checked: reaching the return below means all 41 were found.
      Button tvWithdraw = (Button) a4.a_2.a(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast again here, so coordinator and the private root hold the same object.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, appBar, clActions,
          coordinator, cvDetail, dvPaymentDays, dvProductList, emptyFilterLayout, emptyLayout,
          gpFundingProduct, gpPaymentDays, gpProductList, guidelineEnd, guidelineStart,
          ivProductImage, nsView, productType, progressBar, rcvProductWalletHistory, rcvProducts,
          swpRefresh, binding_toolbar, toolbarLayout, tvDescription, tvFinancing, tvFromDate,
          tvLeftPayment, tvPaidPercentage, tvPay, tvPaymentDays, tvPaymentDaysLabel,
          tvProductBalance, tvProductListLabel, tvProductName, tvProductPaid, tvProductPrice,
          tvProductSoldId, tvRemainingDays, tvSaleDate, tvSeeMore, tvTimeFilterLabel, tvToDate,
          tvWithdraw);
    }
    // Example: a layout that has every view except tvSeeMore gets past 37 checks, breaks with id
    // equal to R.id.tvSeeMore, and throws with a message ending in its package:id/tvSeeMore name;
    // an id absent from the resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
