/*
 * Binds an inflated activity_bonus_earning_filter view tree to typed fields: two Buttons, two
 * plain Views, two Guidelines, ten RadioButtons, two RadioGroups, a toolbar and five TextViews.
 * inflate builds the tree and calls bind, which resolves all 24 child ids in a fixed order inside
 * a labelled block. The references go to the constructor only when every lookup succeeds; a
 * missing id ends the lookups at once and is reported by name in a NullPointerException. The class
 * only holds references and sets no listeners, text or checked states.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class ActivityBonusEarningFilterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnResetFilter;

  /**
   * dv and dvBonusType are typed only as View, so any widget class carrying those ids satisfies
   * bind.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final View dvBonusType;

  /**
   * Both Guidelines are resolved and null-checked like every other view, so a layout lacking
   * either id fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Each RadioButton is held as its own field alongside the two RadioGroups, so a single button
   * can be reached without searching a group.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCampaignFailed;

  @NonNull
  public final RadioButton rbOtherBonus;

  @NonNull
  public final RadioButton rbPaymentStatusAll;

  @NonNull
  public final RadioButton rbPaymentStatusCancelled;

  @NonNull
  public final RadioButton rbPaymentStatusFailed;

  @NonNull
  public final RadioButton rbPaymentStatusPaid;

  @NonNull
  public final RadioButton rbPaymentStatusPending;

  @NonNull
  public final RadioButton rbPaymentStatusProcessing;

  @NonNull
  public final RadioButton rbTargetedBonus;

  /**
   * The RadioGroups come from the same search of rootView as the buttons, and nothing here records
   * which buttons belong to which group.
   */
  @NonNull
  public final RadioGroup rgBonusStatus;

  @NonNull
  public final RadioGroup rgBonusType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBonusType;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvToDate;

  /**
   * Assigns all 25 references without any checks; bind is the path that guarantees they are
   * non-null.
   */
  public ActivityBonusEarningFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyFilter, @NonNull Button btnResetFilter, @NonNull View dv,
      @NonNull View dvBonusType, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbCampaignFailed,
      @NonNull RadioButton rbOtherBonus, @NonNull RadioButton rbPaymentStatusAll,
      @NonNull RadioButton rbPaymentStatusCancelled, @NonNull RadioButton rbPaymentStatusFailed,
      @NonNull RadioButton rbPaymentStatusPaid, @NonNull RadioButton rbPaymentStatusPending,
      @NonNull RadioButton rbPaymentStatusProcessing, @NonNull RadioButton rbTargetedBonus,
      @NonNull RadioGroup rgBonusStatus, @NonNull RadioGroup rgBonusType,
      @NonNull Toolbar toolbar, @NonNull TextView tvBonusType, @NonNull TextView tvFromDate,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPeriod, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnResetFilter = btnResetFilter;
    this.dv = dv;
    this.dvBonusType = dvBonusType;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rbAll = rbAll;
    this.rbCampaignFailed = rbCampaignFailed;
    this.rbOtherBonus = rbOtherBonus;
    this.rbPaymentStatusAll = rbPaymentStatusAll;
    this.rbPaymentStatusCancelled = rbPaymentStatusCancelled;
    this.rbPaymentStatusFailed = rbPaymentStatusFailed;
    this.rbPaymentStatusPaid = rbPaymentStatusPaid;
    this.rbPaymentStatusPending = rbPaymentStatusPending;
    this.rbPaymentStatusProcessing = rbPaymentStatusProcessing;
    this.rbTargetedBonus = rbTargetedBonus;
    this.rgBonusStatus = rgBonusStatus;
    this.rgBonusType = rgBonusType;
    this.toolbar = toolbar;
    this.tvBonusType = tvBonusType;
    this.tvFromDate = tvFromDate;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPeriod = tvPeriod;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusEarningFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusEarningFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bonus_earning_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusEarningFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks straight to the code after it and skips the constructor
    // call.
    missingId: {
      id = R.id.btnApplyFilter;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than returning null.
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnResetFilter;
      Button btnResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.dv;
      // Accepts any view class because the variable is a plain View; only a missing id leads to
      // the break.
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dvBonusType;
      View dvBonusType = ViewBindings.findChildViewById(rootView, id);
      if (dvBonusType == null) {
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

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCampaignFailed;
      RadioButton rbCampaignFailed = ViewBindings.findChildViewById(rootView, id);
      if (rbCampaignFailed == null) {
        break missingId;
      }

      id = R.id.rbOtherBonus;
      RadioButton rbOtherBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherBonus == null) {
        break missingId;
      }

      id = R.id.rbPaymentStatusAll;
      RadioButton rbPaymentStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentStatusAll == null) {
        break missingId;
      }

      id = R.id.rbPaymentStatusCancelled;
      RadioButton rbPaymentStatusCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentStatusCancelled == null) {
        break missingId;
      }

      id = R.id.rbPaymentStatusFailed;
      RadioButton rbPaymentStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentStatusFailed == null) {
        break missingId;
      }

      // Example of the id bookkeeping: if rbPaymentStatusPaid is absent while the twelve views
      // before it are found, the block exits with id equal to R.id.rbPaymentStatusPaid. The views
      // after it are never searched, even if they are missing too.
      id = R.id.rbPaymentStatusPaid;
      RadioButton rbPaymentStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentStatusPaid == null) {
        break missingId;
      }

      id = R.id.rbPaymentStatusPending;
      RadioButton rbPaymentStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentStatusPending == null) {
        break missingId;
      }

      id = R.id.rbPaymentStatusProcessing;
      RadioButton rbPaymentStatusProcessing = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentStatusProcessing == null) {
        break missingId;
      }

      id = R.id.rbTargetedBonus;
      RadioButton rbTargetedBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbTargetedBonus == null) {
        break missingId;
      }

      // The groups are looked up after all ten buttons; this order only decides which id is
      // reported when several are missing.
      id = R.id.rgBonusStatus;
      RadioGroup rgBonusStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgBonusStatus == null) {
        break missingId;
      }

      id = R.id.rgBonusType;
      RadioGroup rgBonusType = ViewBindings.findChildViewById(rootView, id);
      if (rgBonusType == null) {
        break missingId;
      }

      // The toolbar is required here like every other field, so a filter layout without
      // R.id.toolbar cannot be bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBonusType;
      TextView tvBonusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusType == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 ids resolved.
      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type, even after all 24 lookups have passed.
      return new ActivityBonusEarningFilterBinding((ConstraintLayout) rootView, btnApplyFilter,
          btnResetFilter, dv, dvBonusType, guidelineEnd, guidelineStart, rbAll, rbCampaignFailed,
          rbOtherBonus, rbPaymentStatusAll, rbPaymentStatusCancelled, rbPaymentStatusFailed,
          rbPaymentStatusPaid, rbPaymentStatusPending, rbPaymentStatusProcessing, rbTargetedBonus,
          rgBonusStatus, rgBonusType, toolbar, tvBonusType, tvFromDate, tvPaymentStatus, tvPeriod,
          tvToDate);
    }
    // getResourceName maps the numeric id held in id to its full resource name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
