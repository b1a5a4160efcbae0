/*
 * Holds typed references to the views of the activity_give_change layout, whose root is a
 * CoordinatorLayout: a cash amount input with its currency sign, several amount and message
 * labels, and two submit controls. Callers use an inflate overload, which passes the new root to
 * bind, or call bind on an existing tree. bind checks ten ids in a fixed order and throws a
 * NullPointerException naming the first one for which a_2.a returns null. clContainer is not
 * looked up at all, because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import a4.a_2;

public final class GiveChangeBinding {
  /**
   * Private, and returned through getRoot. It is the same object that clContainer holds.
   */
  private final CoordinatorLayout rootView;

  public final MyFontButton btnConfirm;

  /**
   * Typed as MyAppTitleFontTextView and not as a button class; the cast in bind uses that type, so
   * code that changes this field must keep both in step.
   */
  public final MyAppTitleFontTextView btnSubmit;

  /**
   * Refers to the same view as rootView, so getRoot and clContainer give one object.
   */
  public final CoordinatorLayout clContainer;

  public final MyFontEdittextView etCashAmount;

  public final LinearLayout llEnterAmount;

  public final MyFontTextView tvCurrencySign;

  public final MyFontTextView tvHowMuch;

  public final MyFontTextView tvMessageWallet;

  public final MyFontTextView tvRideAmount;

  public final MyFontTextView tvYouDue;

  public final MyFontTextView tvYouDweAmount;

  private GiveChangeBinding(CoordinatorLayout rootView, MyFontButton btnConfirm,
      MyAppTitleFontTextView btnSubmit, CoordinatorLayout clContainer,
      MyFontEdittextView etCashAmount, LinearLayout llEnterAmount, MyFontTextView tvCurrencySign,
      MyFontTextView tvHowMuch, MyFontTextView tvMessageWallet, MyFontTextView tvRideAmount,
      MyFontTextView tvYouDue, MyFontTextView tvYouDweAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSubmit = btnSubmit;
    this.clContainer = clContainer;
    this.etCashAmount = etCashAmount;
    this.llEnterAmount = llEnterAmount;
    this.tvCurrencySign = tvCurrencySign;
    this.tvHowMuch = tvHowMuch;
    this.tvMessageWallet = tvMessageWallet;
    this.tvRideAmount = tvRideAmount;
    this.tvYouDue = tvYouDue;
    this.tvYouDweAmount = tvYouDweAmount;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container.
   */
  public static GiveChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so bind always receives the layout
   * root and not the parent. parent must be non-null when attachToParent is true.
   */
  public static GiveChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_give_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiveChangeBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MyFontButton btnConfirm = (MyFontButton) a_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MyAppTitleFontTextView btnSubmit = (MyAppTitleFontTextView) a_2.a(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root doubles as clContainer, so it gets no lookup and no null check. A root that is
      // not a CoordinatorLayout throws a ClassCastException here, after btnConfirm and btnSubmit
      // have been checked but before the other eight ids.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.etCashAmount;
      MyFontEdittextView etCashAmount = (MyFontEdittextView) a_2.a(rootView, id);
      if (etCashAmount == null) {
        break missingId;
      }

      id = R.id.llEnterAmount;
      LinearLayout llEnterAmount = (LinearLayout) a_2.a(rootView, id);
      if (llEnterAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrencySign;
      MyFontTextView tvCurrencySign = (MyFontTextView) a_2.a(rootView, id);
      if (tvCurrencySign == null) {
        break missingId;
      }

      id = R.id.tvHowMuch;
      MyFontTextView tvHowMuch = (MyFontTextView) a_2.a(rootView, id);
      if (tvHowMuch == null) {
        break missingId;
      }

      id = R.id.tvMessageWallet;
      MyFontTextView tvMessageWallet = (MyFontTextView) a_2.a(rootView, id);
      if (tvMessageWallet == null) {
        break missingId;
      }

      id = R.id.tvRideAmount;
      MyFontTextView tvRideAmount = (MyFontTextView) a_2.a(rootView, id);
      if (tvRideAmount == null) {
        break missingId;
      }

      id = R.id.tvYouDue;
      MyFontTextView tvYouDue = (MyFontTextView) a_2.a(rootView, id);
      if (tvYouDue == null) {
        break missingId;
      }

      id = R.id.tvYouDweAmount;
      MyFontTextView tvYouDweAmount = (MyFontTextView) a_2.a(rootView, id);
      if (tvYouDweAmount == null) {
        break missingId;
      }

      // Casts the root a second time; the result is the same object as clContainer, so rootView
      // and clContainer end up equal.
      return new GiveChangeBinding((CoordinatorLayout) rootView, btnConfirm, btnSubmit,
          clContainer, etCashAmount, llEnterAmount, tvCurrencySign, tvHowMuch, tvMessageWallet,
          tvRideAmount, tvYouDue, tvYouDweAmount);
    }
    // getResourceName builds the full "package:type/entry" name shown in the exception; an id
    // missing from the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
