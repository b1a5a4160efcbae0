/*
 * Gives typed access to the views of the activity_wallet_history layout, whose root is a
 * CoordinatorLayout. These are from and to date views with their icons, labels and containers, a
 * search button, a history list, an empty-history text, and a wallet amount with top-up and
 * withdraw entries. inflate creates the layout without the inflater attaching it and hands the
 * root to bind. bind checks sixteen child ids in a fixed order and builds the binding only when
 * none is null; otherwise it throws naming the first id that failed. The root is stored twice, as
 * rootView and as coordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class WalletHistoryBinding {
  /**
   * Private and returned by getRoot; refers to the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public alias of the root, assigned in bind from the cast root rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MyFontTextView dateFromView;

  @NonNull
  public final MyFontTextView dateToView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView fromDateIcon;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageView toDateIcon;

  @NonNull
  public final LinearLayout walletContainer;

  @NonNull
  public final LinearLayout walletDataContainer;

  @NonNull
  public final RelativeLayout fromDateContainer;

  @NonNull
  public final RelativeLayout toDateContainer;

  @NonNull
  public final MyFontTextView fromDateLabel;

  @NonNull
  public final MyTitleFontTextView emptyHistoryText;

  @NonNull
  public final MyFontTextView toDateLabel;

  /**
   * Typed as a MyFontTextView, not a button; any click handling is attached by the caller.
   */
  @NonNull
  public final MyFontTextView topUpButton;

  @NonNull
  public final MyFontTextView walletAmountText;

  @NonNull
  public final MyFontTextView withdrawButton;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and coordinatorLayout,
   * after all sixteen children were found.
   */
  private WalletHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MyFontTextView dateFromView,
      @NonNull MyFontTextView dateToView, @NonNull RecyclerView historyList,
      @NonNull ImageView fromDateIcon, @NonNull ImageButton searchButton,
      @NonNull ImageView toDateIcon, @NonNull LinearLayout walletContainer,
      @NonNull LinearLayout walletDataContainer, @NonNull RelativeLayout fromDateContainer,
      @NonNull RelativeLayout toDateContainer, @NonNull MyFontTextView fromDateLabel,
      @NonNull MyTitleFontTextView emptyHistoryText, @NonNull MyFontTextView toDateLabel,
      @NonNull MyFontTextView topUpButton, @NonNull MyFontTextView walletAmountText,
      @NonNull MyFontTextView withdrawButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dateFromView = dateFromView;
    this.dateToView = dateToView;
    this.historyList = historyList;
    this.fromDateIcon = fromDateIcon;
    this.searchButton = searchButton;
    this.toDateIcon = toDateIcon;
    this.walletContainer = walletContainer;
    this.walletDataContainer = walletDataContainer;
    this.fromDateContainer = fromDateContainer;
    this.toDateContainer = toDateContainer;
    this.fromDateLabel = fromDateLabel;
    this.emptyHistoryText = emptyHistoryText;
    this.toDateLabel = toDateLabel;
    this.topUpButton = topUpButton;
    this.walletAmountText = walletAmountText;
    this.withdrawButton = withdrawButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's CoordinatorLayout root itself, which
    // bind then requires.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id that failed is still known after the break.
    int id;
    missingId: {
      // The root cast comes first and is never null-checked; a root that is not a
      // CoordinatorLayout fails here with ClassCastException before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // From here each id is stored, passed with the root to a4.a_2.a, and the result checked. The
      // first null result breaks out: if both dateTo and tvTopup were absent, only dateTo would be
      // reported, because it is checked first.
      id = R.id.dateFrom;
      MyFontTextView dateFromView = (MyFontTextView) a4.a_2.a(rootView, id);
      if (dateFromView == null) {
        break missingId;
      }

      id = R.id.dateTo;
      MyFontTextView dateToView = (MyFontTextView) a4.a_2.a(rootView, id);
      if (dateToView == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyList = (RecyclerView) a4.a_2.a(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.ivFromDate;
      ImageView fromDateIcon = (ImageView) a4.a_2.a(rootView, id);
      if (fromDateIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchHistory;
      ImageButton searchButton = (ImageButton) a4.a_2.a(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ivToDate;
      ImageView toDateIcon = (ImageView) a4.a_2.a(rootView, id);
      if (toDateIcon == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout walletContainer = (LinearLayout) a4.a_2.a(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.llWalletData;
      LinearLayout walletDataContainer = (LinearLayout) a4.a_2.a(rootView, id);
      if (walletDataContainer == null) {
        break missingId;
      }

      id = R.id.rlFromDate;
      RelativeLayout fromDateContainer = (RelativeLayout) a4.a_2.a(rootView, id);
      if (fromDateContainer == null) {
        break missingId;
      }

      id = R.id.rlToDate;
      RelativeLayout toDateContainer = (RelativeLayout) a4.a_2.a(rootView, id);
      if (toDateContainer == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      MyFontTextView fromDateLabel = (MyFontTextView) a4.a_2.a(rootView, id);
      if (fromDateLabel == null) {
        break missingId;
      }

      id = R.id.tvNoItemHistory;
      MyTitleFontTextView emptyHistoryText = (MyTitleFontTextView) a4.a_2.a(rootView, id);
      if (emptyHistoryText == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      MyFontTextView toDateLabel = (MyFontTextView) a4.a_2.a(rootView, id);
      if (toDateLabel == null) {
        break missingId;
      }

      id = R.id.tvTopup;
      MyFontTextView topUpButton = (MyFontTextView) a4.a_2.a(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      MyFontTextView walletAmountText = (MyFontTextView) a4.a_2.a(rootView, id);
      if (walletAmountText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      MyFontTextView withdrawButton = (MyFontTextView) a4.a_2.a(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Reached only when all sixteen checks passed, so every NonNull field holds a view.
      return new WalletHistoryBinding((CoordinatorLayout) rootView, coordinatorLayout, dateFromView,
          dateToView, historyList, fromDateIcon, searchButton, toDateIcon, walletContainer,
          walletDataContainer, fromDateContainer, toDateContainer, fromDateLabel, emptyHistoryText,
          toDateLabel, topUpButton, walletAmountText, withdrawButton);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
