/*
 * Holds typed references to the views of the item_incentive layout, whose root is a CardView
 * holding an indicator image and five text views. There is only the three-argument inflate, so
 * callers always state a parent and whether to attach. Both inflate and direct callers end in
 * bind. bind checks six ids in a fixed order and throws a NullPointerException naming the first
 * for which a_2.a returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import a4.a_2;

public final class IncentiveItemBinding {
  /**
   * Private, and exposed through getRoot typed as CardView.
   */
  private final CardView rootView;

  public final ImageView ivIndicator;

  public final MyFontTextView tvDeduct;

  public final MyFontTextView tvPaymentDetail;

  public final MyFontTextView tvTripDetail;

  public final MyFontTextView tvUserName;

  public final MyFontTextView tvWalletTime;

  private IncentiveItemBinding(CardView rootView, ImageView ivIndicator,
      MyFontTextView tvDeduct, MyFontTextView tvPaymentDetail, MyFontTextView tvTripDetail,
      MyFontTextView tvUserName, MyFontTextView tvWalletTime) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvDeduct = tvDeduct;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvTripDetail = tvTripDetail;
    this.tvUserName = tvUserName;
    this.tvWalletTime = tvWalletTime;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the root take layout params matching the parent's
   * type without being attached. parent may be null only when attachToParent is false, since
   * addView is called on it otherwise.
   */
  public static IncentiveItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncentiveItemBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = (ImageView) a_2.a(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvDeduct;
      MyFontTextView tvDeduct = (MyFontTextView) a_2.a(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetail;
      MyFontTextView tvPaymentDetail = (MyFontTextView) a_2.a(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tvTripDetail;
      MyFontTextView tvTripDetail = (MyFontTextView) a_2.a(rootView, id);
      if (tvTripDetail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MyFontTextView tvUserName = (MyFontTextView) a_2.a(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWalletTime;
      MyFontTextView tvWalletTime = (MyFontTextView) a_2.a(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CardView throws a ClassCastException
      // after all six lookups succeed.
      return new IncentiveItemBinding((CardView) rootView, ivIndicator, tvDeduct, tvPaymentDetail,
          tvTripDetail, tvUserName, tvWalletTime);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name; an id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
