/*
 * Binds the views of the add-credit-card dialog layout to typed fields, including the Stripe card
 * number, expiry and CVC inputs. inflate builds the layout and passes its root to bind. bind
 * checks each required child in turn and constructs the binding only when all are found; otherwise
 * it throws an error that names the first missing id. The root is not looked up by id: it is cast
 * to ConstraintLayout and kept as rootView.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

public final class DialogAddCreditCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CvcEditText etCardCvc;

  @NonNull
  public final ExpiryDateEditText etCardExp;

  @NonNull
  public final CardNumberEditText etCardNumber;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCardCvc;

  @NonNull
  public final TextView tvCardExp;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; bind is the path that checks each one exists first.
   */
  public DialogAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clCard,
      @NonNull CvcEditText etCardCvc, @NonNull ExpiryDateEditText etCardExp,
      @NonNull CardNumberEditText etCardNumber, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivClose, @NonNull TextView tvCardCvc,
      @NonNull TextView tvCardExp, @NonNull TextView tvCardNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clCard = clCard;
    this.etCardCvc = etCardCvc;
    this.etCardExp = etCardExp;
    this.etCardNumber = etCardNumber;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.tvCardCvc = tvCardCvc;
    this.tvCardExp = tvCardExp;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent for layout params, so the caller must attach or show
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_add_credit_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the code after it with that lookup's id still in
    // id; success returns from inside the block.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.etCardCvc;
      // The Stripe input types are enforced by cast like the others, so a plain EditText under
      // this id would throw ClassCastException rather than the missing-view error.
      CvcEditText etCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvc == null) {
        break missingId;
      }

      id = R.id.etCardExp;
      ExpiryDateEditText etCardExp = ViewBindings.findChildViewById(rootView, id);
      if (etCardExp == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      CardNumberEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCardCvc;
      TextView tvCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCvc == null) {
        break missingId;
      }

      id = R.id.tvCardExp;
      TextView tvCardExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExp == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogAddCreditCardBinding((ConstraintLayout) rootView, btnSubmit, clCard,
          etCardCvc, etCardExp, etCardNumber, guidelineEnd, guidelineStart, ivClose, tvCardCvc,
          tvCardExp, tvCardNumber, tvTitle);
    }
    // id holds the failed lookup. For example, if btnSubmit and clCard are found but etCardCvc is
    // absent, id equals R.id.etCardCvc and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so later missing views are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
