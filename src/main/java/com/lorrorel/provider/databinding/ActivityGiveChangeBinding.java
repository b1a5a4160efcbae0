/*
 * Binds the views of the activity_give_change layout to typed public fields so callers can reach
 * them without searching the view tree. The inflate methods build the layout from its resource and
 * pass the root to bind. bind looks up each required child id in a fixed order. It either returns
 * a binding holding every reference or throws a NullPointerException that names the first id it
 * could not find. The root is not looked up by id; it fills both rootView and clGiveChange, and
 * getRoot returns it.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Every field is public and final, so a binding keeps the view references it was built with for
 * its whole life, and callers read them directly.
 */
public final class ActivityGiveChangeBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayoutCompat clCollectInfo;

  @NonNull
  public final ConstraintLayout clEnterAmount;

  /**
   * Not found by id: bind assigns the root view itself, so this field and rootView refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clGiveChange;

  @NonNull
  public final View dv;

  @NonNull
  public final EditText etCashAmount;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group gpCashReturn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivChangeCash;

  @NonNull
  public final LinearLayoutCompat llEnterAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountReturn;

  @NonNull
  public final TextView tvCollectionNote;

  @NonNull
  public final TextView tvCurrencySign;

  @NonNull
  public final TextView tvHowMuch;

  @NonNull
  public final TextView tvMessageWallet;

  @NonNull
  public final TextView tvMsgReturn;

  @NonNull
  public final TextView tvRideAmount;

  public ActivityGiveChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayoutCompat clCollectInfo, @NonNull ConstraintLayout clEnterAmount,
      @NonNull ConstraintLayout clGiveChange, @NonNull View dv, @NonNull EditText etCashAmount,
      @NonNull Group gpCashReturn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivChangeCash,
      @NonNull LinearLayoutCompat llEnterAmount, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmountReturn, @NonNull TextView tvCollectionNote,
      @NonNull TextView tvCurrencySign, @NonNull TextView tvHowMuch,
      @NonNull TextView tvMessageWallet, @NonNull TextView tvMsgReturn,
      @NonNull TextView tvRideAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSubmit = btnSubmit;
    this.clCollectInfo = clCollectInfo;
    this.clEnterAmount = clEnterAmount;
    this.clGiveChange = clGiveChange;
    this.dv = dv;
    this.etCashAmount = etCashAmount;
    this.gpCashReturn = gpCashReturn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivChangeCash = ivChangeCash;
    this.llEnterAmount = llEnterAmount;
    this.toolbar = toolbar;
    this.tvAmountReturn = tvAmountReturn;
    this.tvCollectionNote = tvCollectionNote;
    this.tvCurrencySign = tvCurrencySign;
    this.tvHowMuch = tvHowMuch;
    this.tvMessageWallet = tvMessageWallet;
    this.tvMsgReturn = tvMsgReturn;
    this.tvRideAmount = tvRideAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent is used to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by the explicit addView below, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.activity_give_change, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing child still throws even though the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGiveChangeBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break this variable holds the id of the
    // view that was not found.
    int id;
    // Any break leaves this block and falls through to the throw below it; only a full run of
    // successful lookups reaches the return inside.
    missingId: {
      id = R.id.btnConfirm;
      // Searches the views under rootView for this id and yields null when none matches, which
      // triggers the break. The result type is inferred from the variable, so a view of another
      // type under this id fails with a ClassCastException.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clCollectInfo;
      LinearLayoutCompat clCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCollectInfo == null) {
        break missingId;
      }

      id = R.id.clEnterAmount;
      ConstraintLayout clEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (clEnterAmount == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, so its id is never checked. This cast
      // runs after the first four lookups, so a root that is not a ConstraintLayout throws only if
      // those four views were found.
      ConstraintLayout clGiveChange = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.etCashAmount;
      EditText etCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCashAmount == null) {
        break missingId;
      }

      id = R.id.gpCashReturn;
      Group gpCashReturn = ViewBindings.findChildViewById(rootView, id);
      if (gpCashReturn == null) {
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

      id = R.id.ivChangeCash;
      AppCompatImageView ivChangeCash = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCash == null) {
        break missingId;
      }

      id = R.id.llEnterAmount;
      LinearLayoutCompat llEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEnterAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountReturn;
      TextView tvAmountReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReturn == null) {
        break missingId;
      }

      id = R.id.tvCollectionNote;
      TextView tvCollectionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNote == null) {
        break missingId;
      }

      id = R.id.tvCurrencySign;
      TextView tvCurrencySign = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySign == null) {
        break missingId;
      }

      id = R.id.tvHowMuch;
      TextView tvHowMuch = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMuch == null) {
        break missingId;
      }

      id = R.id.tvMessageWallet;
      TextView tvMessageWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWallet == null) {
        break missingId;
      }

      id = R.id.tvMsgReturn;
      TextView tvMsgReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReturn == null) {
        break missingId;
      }

      id = R.id.tvRideAmount;
      TextView tvRideAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRideAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast repeats the one made for clGiveChange,
      // so both fields get the same root.
      return new ActivityGiveChangeBinding((ConstraintLayout) rootView, btnConfirm, btnSubmit,
          clCollectInfo, clEnterAmount, clGiveChange, dv, etCashAmount, gpCashReturn, guidelineEnd,
          guidelineStart, ivChangeCash, llEnterAmount, toolbar, tvAmountReturn, tvCollectionNote,
          tvCurrencySign, tvHowMuch, tvMessageWallet, tvMsgReturn, tvRideAmount);
    }
    // getResourceName gives "package:type/entry", for example "com.lorrorel.provider:id/tvRideAmount"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first null. If, for example, both btnSubmit and toolbar are absent,
    // the message names only btnSubmit, because btnSubmit is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
