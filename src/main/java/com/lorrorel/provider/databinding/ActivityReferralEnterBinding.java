/*
 * Wraps the referral-code entry layout, a LinearLayout root with four required children, in an
 * object whose public fields reference those views. Both inflate methods finish in bind, which
 * looks up each id under the root and builds the binding only if all four are found, otherwise
 * throwing with the first missing id.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class ActivityReferralEnterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReferralSkip;

  /**
   * Declared as a TextView even though the skip action is a MaterialButton, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnReferralSubmit;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final TextView tvEnterCode;

  public ActivityReferralEnterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReferralSkip, @NonNull TextView btnReferralSubmit,
      @NonNull EditText etReferralCode, @NonNull TextView tvEnterCode) {
    this.rootView = rootView;
    this.btnReferralSkip = btnReferralSkip;
    this.btnReferralSubmit = btnReferralSubmit;
    this.etReferralCode = etReferralCode;
    this.tvEnterCode = tvEnterCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root is returned and parent only supplies layout
    // params; attaching happens below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_referral_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralEnterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnReferralSkip;
      // The child search never matches rootView itself, and a view of another class under this id
      // throws ClassCastException on assignment.
      MaterialButton btnReferralSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralSkip == null) {
        break missingId;
      }

      id = R.id.btnReferralSubmit;
      TextView btnReferralSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralSubmit == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.tvEnterCode;
      TextView tvEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here after all four lookups succeed.
      return new ActivityReferralEnterBinding((LinearLayout) rootView, btnReferralSkip,
          btnReferralSubmit, etReferralCode, tvEnterCode);
    }
    // The message names only the first missing id in lookup order, as a full name like
    // "com.lorrorel.provider:id/etReferralCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
