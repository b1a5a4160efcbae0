/*
 * Binds a coordinator-layout screen holding a button, an editable amount field, a RecyclerView,
 * several texts, two guidelines, a min-recharge constraint group and an included payment section.
 * bind runs fifteen id lookups in a fixed order, wraps the included payment view through
 * SelectedPaymentBinding.bind, reuses the root as coordinatorLayout, and throws on the first
 * missing id. The private constructor then fills all sixteen public fields plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class TopUpActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyFontButton btnTopUp;

  /**
   * Same object as rootView, also returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout clMinRecharge;

  @NonNull
  public final MyFontEdittextView etWalletAmount;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding returned by SelectedPaymentBinding.bind for the included view, not the view
   * itself.
   */
  @NonNull
  public final SelectedPaymentBinding layoutSelectedPayment;

  @NonNull
  public final RecyclerView rcvEasyAmounts;

  @NonNull
  public final MyAppTitleFontTextView tvCurrency;

  @NonNull
  public final MyFontTextView tvEasyAmountLable;

  @NonNull
  public final MyFontTextView tvMax;

  @NonNull
  public final MyFontTextView tvMaxAmount;

  @NonNull
  public final MyFontTextView tvMin;

  @NonNull
  public final MyFontTextView tvMinAmount;

  @NonNull
  public final MyFontTextView tvTopUpLabel;

  @NonNull
  public final MyFontTextView tvTopup;

  /**
   * The argument order must match bind's return statement; the many same-typed text parameters
   * would still compile if two were swapped, but each field would then point at the wrong text
   * view.
   */
  private TopUpActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull MyFontButton btnTopUp,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout clMinRecharge,
      @NonNull MyFontEdittextView etWalletAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull SelectedPaymentBinding layoutSelectedPayment,
      @NonNull RecyclerView rcvEasyAmounts, @NonNull MyAppTitleFontTextView tvCurrency,
      @NonNull MyFontTextView tvEasyAmountLable, @NonNull MyFontTextView tvMax,
      @NonNull MyFontTextView tvMaxAmount, @NonNull MyFontTextView tvMin,
      @NonNull MyFontTextView tvMinAmount, @NonNull MyFontTextView tvTopUpLabel,
      @NonNull MyFontTextView tvTopup) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.coordinatorLayout = coordinatorLayout;
    this.clMinRecharge = clMinRecharge;
    this.etWalletAmount = etWalletAmount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutSelectedPayment = layoutSelectedPayment;
    this.rcvEasyAmounts = rcvEasyAmounts;
    this.tvCurrency = tvCurrency;
    this.tvEasyAmountLable = tvEasyAmountLable;
    this.tvMax = tvMax;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMin = tvMin;
    this.tvMinAmount = tvMinAmount;
    this.tvTopUpLabel = tvTopUpLabel;
    this.tvTopup = tvTopup;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, which bind needs to cast to
    // CoordinatorLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order apart from coordinatorLayout, and each break leaves id at the
    // view that failed; e.g. a layout missing only tvMin reports tvMin after eleven successful
    // checks.
    missingId: {
      id = R.id.btnTopUp;
      MyFontButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      // Cast, not found, so no id is set; a root of another type throws ClassCastException right
      // here, before any later lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.clMinRecharge;
      ConstraintLayout clMinRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clMinRecharge == null) {
        break missingId;
      }

      id = R.id.etWalletAmount;
      MyFontEdittextView etWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAmount == null) {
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

      id = R.id.layoutSelectedPayment;
      // The included section is looked up as a plain View and checked for null before it is passed
      // on, so SelectedPaymentBinding.bind never receives null.
      View layoutSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedPayment == null) {
        break missingId;
      }
      // Anything SelectedPaymentBinding.bind throws leaves this method directly, skipping the
      // missing-id message below, and the later lookups then never run.
      SelectedPaymentBinding binding_layoutSelectedPayment = SelectedPaymentBinding.bind(layoutSelectedPayment);

      id = R.id.rcvEasyAmounts;
      RecyclerView rcvEasyAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvEasyAmounts == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MyAppTitleFontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEasyAmountLable;
      MyFontTextView tvEasyAmountLable = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyAmountLable == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MyFontTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      MyFontTextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvMin;
      MyFontTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinAmount;
      MyFontTextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tvTopUpLabel;
      MyFontTextView tvTopUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpLabel == null) {
        break missingId;
      }

      id = R.id.tvTopup;
      MyFontTextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      return new TopUpActivityBinding((CoordinatorLayout) rootView, btnTopUp, coordinatorLayout,
          clMinRecharge, etWalletAmount, guidelineEnd, guidelineStart, binding_layoutSelectedPayment,
          rcvEasyAmounts, tvCurrency, tvEasyAmountLable, tvMax, tvMaxAmount, tvMin, tvMinAmount,
          tvTopUpLabel, tvTopup);
    }
    // Converts the failed int id into its full resource name, so the message points to the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
