/*
 * Binds the withdraw screen layout, rooted in a CoordinatorLayout. inflate builds the tree and
 * bind looks up fifteen required descendants in a fixed order. It wraps the included
 * layoutSelectedPayment view in a WalletSectionBinding and passes everything, plus the root under
 * two names, to the private constructor. The first lookup that fails stops the sequence and
 * produces a NullPointerException naming that id, so later children are not checked. The root's
 * type is checked partway through the lookups rather than at the start.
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

public final class WithdrawBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyFontButton btnTopUp;

  /**
   * Set to the root itself rather than to a looked-up child.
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
   * A nested binding built from the included view, not the raw view found under that id.
   */
  @NonNull
  public final WalletSectionBinding layoutSelectedPayment;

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

  private WithdrawBinding(@NonNull CoordinatorLayout rootView, @NonNull MyFontButton btnTopUp,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout clMinRecharge,
      @NonNull MyFontEdittextView etWalletAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull WalletSectionBinding layoutSelectedPayment,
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
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and its layout attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout attributes from it. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // btnTopUp is checked first, so its absence is reported even when the root is not a
      // CoordinatorLayout.
      id = R.id.btnTopUp;
      MyFontButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root of another type yields ClassCastException
      // only once btnTopUp has been found.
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
      // Absence of the include is reported as layoutSelectedPayment before any nested binding is
      // attempted.
      View layoutSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedPayment == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method directly, and rcvEasyAmounts onward
      // is not looked up.
      WalletSectionBinding binding_layoutSelectedPayment = WalletSectionBinding.bind(layoutSelectedPayment);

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

      // The id and field share the spelling tvEasyAmountLable, so renaming one means renaming the
      // other here.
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

      // The root is cast again here and gives the object already held in coordinatorLayout, so the
      // root fills both of the first two arguments.
      return new WithdrawBinding((CoordinatorLayout) rootView, btnTopUp, coordinatorLayout,
          clMinRecharge, etWalletAmount, guidelineEnd, guidelineStart, binding_layoutSelectedPayment,
          rcvEasyAmounts, tvCurrency, tvEasyAmountLable, tvMax, tvMaxAmount, tvMin, tvMinAmount,
          tvTopUpLabel, tvTopup);
    }
    // id holds the first failed id. For example, if tvMin and tvTopup are both absent, only tvMin
    // is named, in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
