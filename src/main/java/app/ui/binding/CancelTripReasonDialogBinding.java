/*
 * Holds typed references to a dialog layout built from two buttons, five dividers, a text input,
 * two guidelines, a close image, four radio buttons and a title. The layout is either inflated
 * from R.layout.dialog_cancle_trip_reason or bound from an existing view tree. Both inflate
 * overloads end in bind, which looks up each child id in a fixed order through a4.a_2.a, casts
 * each result and passes them all to the private constructor. The first null lookup aborts binding
 * with a NullPointerException naming that id, so an instance exists only when all sixteen children
 * were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.lorrorel.provider.R;

public final class CancelTripReasonDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFontButtonBold cancelButton;

  @NonNull
  public final MyFontButtonBold confirmButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final MyFontEdittextView otherReasonInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RadioButton reasonOneRadio;

  @NonNull
  public final RadioButton otherReasonRadio;

  @NonNull
  public final RadioButton reasonThreeRadio;

  @NonNull
  public final RadioButton reasonTwoRadio;

  @NonNull
  public final MyAppTitleFontTextView title;

  /**
   * Several parameters share a type: the two buttons, the five dividers, the two guidelines and
   * the four radio buttons. bind must pass them in exactly this order, because a swap compiles and
   * wires the wrong view. The radio order is one, other, three, two.
   */
  private CancelTripReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFontButtonBold cancelButton, @NonNull MyFontButtonBold confirmButton,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull MyFontEdittextView otherReasonInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView closeIcon, @NonNull RadioButton reasonOneRadio,
      @NonNull RadioButton otherReasonRadio, @NonNull RadioButton reasonThreeRadio,
      @NonNull RadioButton reasonTwoRadio, @NonNull MyAppTitleFontTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.otherReasonInput = otherReasonInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.closeIcon = closeIcon;
    this.reasonOneRadio = reasonOneRadio;
    this.otherReasonRadio = otherReasonRadio;
    this.reasonThreeRadio = reasonThreeRadio;
    this.reasonTwoRadio = reasonTwoRadio;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is not stored under a field of its own here; it is cast to ConstraintLayout only at
   * the constructor call, after all sixteen lookups.
   */
  @NonNull
  public static CancelTripReasonDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with btnCancel present but btnIamSure absent,
      // the break leaves id set to R.ViewIds.btnIamSure.
      id = R.ViewIds.btnCancel;
      MyFontButtonBold cancelButton = (MyFontButtonBold) a4.a_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The view under R.ViewIds.btnIamSure becomes the confirmButton field.
      id = R.ViewIds.btnIamSure;
      MyFontButtonBold confirmButton = (MyFontButtonBold) a4.a_2.a(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.dv1;
      View divider1 = a4.a_2.a(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewIds.dv2;
      View divider2 = a4.a_2.a(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.ViewIds.dv3;
      View divider3 = a4.a_2.a(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.ViewIds.dv4;
      View divider4 = a4.a_2.a(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.ViewIds.dv5;
      View divider5 = a4.a_2.a(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.ViewIds.etOtherReason;
      MyFontEdittextView otherReasonInput = (MyFontEdittextView) a4.a_2.a(rootView, id);
      if (otherReasonInput == null) {
        break missingId;
      }

      id = R.ViewIds.guidelineEnd;
      Guideline guidelineEnd = (Guideline) a4.a_2.a(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.ViewIds.guidelineStart;
      Guideline guidelineStart = (Guideline) a4.a_2.a(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.rbReasonOne;
      RadioButton reasonOneRadio = (RadioButton) a4.a_2.a(rootView, id);
      if (reasonOneRadio == null) {
        break missingId;
      }

      // R.ViewIds.rbReasonOther is looked up second among the radio buttons, before rbReasonThree
      // and rbReasonTwo, and the constructor call keeps that same order.
      id = R.ViewIds.rbReasonOther;
      RadioButton otherReasonRadio = (RadioButton) a4.a_2.a(rootView, id);
      if (otherReasonRadio == null) {
        break missingId;
      }

      id = R.ViewIds.rbReasonThree;
      RadioButton reasonThreeRadio = (RadioButton) a4.a_2.a(rootView, id);
      if (reasonThreeRadio == null) {
        break missingId;
      }

      id = R.ViewIds.rbReasonTwo;
      RadioButton reasonTwoRadio = (RadioButton) a4.a_2.a(rootView, id);
      if (reasonTwoRadio == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      MyAppTitleFontTextView title = (MyAppTitleFontTextView) a4.a_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has succeeded.
      return new CancelTripReasonDialogBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, divider1, divider2, divider3, divider4, divider5, otherReasonInput,
          guidelineEnd, guidelineStart, closeIcon, reasonOneRadio, otherReasonRadio,
          reasonThreeRadio, reasonTwoRadio, title);
    }
    // getResourceName makes the message carry the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller places getRoot() itself.
   */
  @NonNull
  public static CancelTripReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false lets the inflater build the root's layout
   * params from parent without adding the root to it. The root is added afterwards only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CancelTripReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancle_trip_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any listed id fails right here
    // with the NullPointerException.
    return bind(root);
  }
}
