/*
 * Binds four text views of a layout with a LinearLayout root. It looks them up in a fixed order
 * and fails with a NullPointerException that names the first missing id. The inflate overloads
 * inflate R.layout.activity_referral_display without attaching it, optionally add the root to the
 * parent, and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ReferralDisplayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppTitleFontTextView bonusToUser;

  @NonNull
  public final MyAppTitleFontTextView referralBonusToUser;

  @NonNull
  public final MyFontTextView referralCode;

  @NonNull
  public final MyAppTitleFontTextView referralShare;

  /**
   * bonusToUser, referralBonusToUser and referralShare share the MyAppTitleFontTextView type, so a
   * swapped argument in bind compiles and silently mislabels a field; only referralCode has a
   * distinct type.
   */
  private ReferralDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppTitleFontTextView bonusToUser,
      @NonNull MyAppTitleFontTextView referralBonusToUser, @NonNull MyFontTextView referralCode,
      @NonNull MyAppTitleFontTextView referralShare) {
    this.rootView = rootView;
    this.bonusToUser = bonusToUser;
    this.referralBonusToUser = referralBonusToUser;
    this.referralCode = referralCode;
    this.referralShare = referralShare;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDisplayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // bonusToUser comes from R.ViewIds.tvBonusToUserReferral and referralBonusToUser from
      // R.ViewIds.tvReferralBonusToUser. The two ids differ only in word order, so check which
      // feeds which before renaming anything.
      id = R.ViewIds.tvBonusToUserReferral;
      MyAppTitleFontTextView bonusToUser = (MyAppTitleFontTextView) a4.a_2.a(rootView, id);
      if (bonusToUser == null) {
        break missingId;
      }

      id = R.ViewIds.tvReferralBonusToUser;
      MyAppTitleFontTextView referralBonusToUser = (MyAppTitleFontTextView) a4.a_2.a(rootView, id);
      if (referralBonusToUser == null) {
        break missingId;
      }

      id = R.ViewIds.tvReferralCode;
      MyFontTextView referralCode = (MyFontTextView) a4.a_2.a(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.ViewIds.tvReferralShare;
      MyAppTitleFontTextView referralShare = (MyAppTitleFontTextView) a4.a_2.a(rootView, id);
      if (referralShare == null) {
        break missingId;
      }

      // Cast to LinearLayout here, so a root of another class throws ClassCastException only after
      // all four lookups succeed.
      return new ReferralDisplayBinding((LinearLayout) rootView, bonusToUser, referralBonusToUser,
          referralCode, referralShare);
    }
    // The resource name makes the message identify the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReferralDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the root joins parent through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_referral_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
