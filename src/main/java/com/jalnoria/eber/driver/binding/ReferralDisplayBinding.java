/*
 * Gives typed access to the four text views of the referral screen layout. It follows the same
 * inflate-then-bind path as the other bindings: bind finds each view by id in a fixed order, and
 * it either returns a complete object or throws on the first missing view. The layout root must be
 * a LinearLayout.
 */
package com.jalnoria.eber.driver.binding;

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
  public final MyAppTitleFontTextView tvBonusToUserReferral;

  @NonNull
  public final MyAppTitleFontTextView tvReferralBonusToUser;

  @NonNull
  public final MyFontTextView tvReferralCode;

  @NonNull
  public final MyAppTitleFontTextView tvReferralShare;

  /**
   * Only bind calls this, and only once all four views have been found, so none of the fields is
   * ever null.
   */
  private ReferralDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppTitleFontTextView tvBonusToUserReferral,
      @NonNull MyAppTitleFontTextView tvReferralBonusToUser,
      @NonNull MyFontTextView tvReferralCode,
      @NonNull MyAppTitleFontTextView tvReferralShare) {
    this.rootView = rootView;
    this.tvBonusToUserReferral = tvBonusToUserReferral;
    this.tvReferralBonusToUser = tvReferralBonusToUser;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralShare = tvReferralShare;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, and the parent is used only for its layout parameters. It
   * is added with addView only when attachToParent is true, and in that case parent must not be
   * null.
   */
  @NonNull
  public static ReferralDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in the order listed below. If more than one is missing, only the first
   * one in this order is named in the exception.
   */
  @NonNull
  public static ReferralDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBonusToUserReferral;
      MyAppTitleFontTextView tvBonusToUserReferral = rootView.findViewById(id);
      if (tvBonusToUserReferral == null) {
        break missingId;
      }

      id = R.id.tvReferralBonusToUser;
      MyAppTitleFontTextView tvReferralBonusToUser = rootView.findViewById(id);
      if (tvReferralBonusToUser == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      MyFontTextView tvReferralCode = rootView.findViewById(id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralShare;
      MyAppTitleFontTextView tvReferralShare = rootView.findViewById(id);
      if (tvReferralShare == null) {
        break missingId;
      }

      // If the root of the inflated or given view is not a LinearLayout, this cast throws after
      // all four lookups have passed.
      return new ReferralDisplayBinding((LinearLayout) rootView, tvBonusToUserReferral,
          tvReferralBonusToUser, tvReferralCode, tvReferralShare);
    }
    // The id left over from the failed lookup is turned back into its resource name, so the error
    // names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
