/*
 * Binds the views of one product item: image, name, type, price, paid and balance texts, a
 * progress bar and two Groups. inflate builds R.layout.item_product and passes the root to bind.
 * bind takes the root itself as container, looks up sixteen children by id in order, and returns a
 * binding only if every one is found. Otherwise it throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and bind returns one
 * only when all sixteen lookups succeed.
 */
public final class ProductItemBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind casts the root view and stores it in both fields, so
   * container and getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dv;

  @NonNull
  public final View dvHorizontal;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing this
   * Group's visibility changes all of them at once.
   */
  @NonNull
  public final Group gpLeftPayment;

  @NonNull
  public final Group gpPaidPayment;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvLeftPayment;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidPercentage;

  @NonNull
  public final TextView tvProductBalance;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPaid;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSoldId;

  /**
   * Takes the root twice, once as rootView and once as container, and stores both without copying
   * or checking.
   */
  private ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dv, @NonNull View dvHorizontal,
      @NonNull Group gpLeftPayment, @NonNull Group gpPaidPayment, @NonNull Guideline guidelineCenter,
      @NonNull RoundedImageView ivProductImage, @NonNull TextView productType,
      @NonNull RoundedHorizontalProgressBar progressBar, @NonNull TextView tvLeftPayment,
      @NonNull TextView tvPaid, @NonNull TextView tvPaidPercentage,
      @NonNull TextView tvProductBalance, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPaid, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSoldId) {
    this.rootView = rootView;
    this.container = container;
    this.dv = dv;
    this.dvHorizontal = dvHorizontal;
    this.gpLeftPayment = gpLeftPayment;
    this.gpPaidPayment = gpPaidPayment;
    this.guidelineCenter = guidelineCenter;
    this.ivProductImage = ivProductImage;
    this.productType = productType;
    this.progressBar = progressBar;
    this.tvLeftPayment = tvLeftPayment;
    this.tvPaid = tvPaid;
    this.tvPaidPercentage = tvPaidPercentage;
    this.tvProductBalance = tvProductBalance;
    this.tvProductName = tvProductName;
    this.tvProductPaid = tvProductPaid;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSoldId = tvProductSoldId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is always bound, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the labeled checks, so a wrong root type fails here and never
      // reaches the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dvHorizontal;
      View dvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dvHorizontal == null) {
        break missingId;
      }

      id = R.id.gpLeftPayment;
      Group gpLeftPayment = ViewBindings.findChildViewById(rootView, id);
      if (gpLeftPayment == null) {
        break missingId;
      }

      id = R.id.gpPaidPayment;
      Group gpPaidPayment = ViewBindings.findChildViewById(rootView, id);
      if (gpPaidPayment == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RoundedImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundedHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLeftPayment;
      TextView tvLeftPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPayment == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPaidPercentage;
      TextView tvPaidPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPercentage == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBalance == null) {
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

      // The second cast of rootView matches the first one, so rootView and container end up as the
      // same ConstraintLayout.
      return new ProductItemBinding((ConstraintLayout) rootView, container, dv, dvHorizontal,
          gpLeftPayment, gpPaidPayment, guidelineCenter, ivProductImage, productType, progressBar,
          tvLeftPayment, tvPaid, tvPaidPercentage, tvProductBalance, tvProductName, tvProductPaid,
          tvProductPrice, tvProductSoldId);
    }
    // Runs only after a break and turns the stored id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
