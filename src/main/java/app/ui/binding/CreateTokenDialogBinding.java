/*
 * Gives direct, typed references to the views of the dialog_create_token layout: the close icon,
 * two bold buttons, the title, the mandatory text and the LinearLayout of required parameters.
 * Either inflate overload creates the layout and hands its root to bind. bind looks up each view
 * by id in a fixed order and calls the private constructor only after every lookup succeeds, so
 * each public field is set once and is never null. If any id is absent, bind throws instead of
 * returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * Immutable holder: all fields are final and are assigned only by the private constructor, which
 * only bind calls.
 */
public final class CreateTokenDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout requiredParamsLayout;

  @NonNull
  public final MyFontButtonBold firstButton;

  @NonNull
  public final MyFontButtonBold secondButton;

  @NonNull
  public final MyFontTextView mandatoryText;

  @NonNull
  public final MyAppTitleFontTextView titleText;

  private CreateTokenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout requiredParamsLayout,
      @NonNull MyFontButtonBold firstButton, @NonNull MyFontButtonBold secondButton,
      @NonNull MyFontTextView mandatoryText, @NonNull MyAppTitleFontTextView titleText) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.closeImage = closeImage;
    this.requiredParamsLayout = requiredParamsLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.mandatoryText = mandatoryText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CreateTokenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps root pointing at the layout's own
    // top view; with true, LayoutInflater would return the parent instead. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_create_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTokenDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so when a lookup returns null the break leaves id on
    // exactly the first missing view, and the views after it are never looked up.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llRequiredParams;
      LinearLayout requiredParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredParamsLayout == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      MyFontButtonBold firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      MyFontButtonBold secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      MyFontTextView mandatoryText = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyAppTitleFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new CreateTokenDialogBinding((ConstraintLayout) rootView, endGuideline, startGuideline,
          closeImage, requiredParamsLayout, firstButton, secondButton, mandatoryText, titleText);
    }
    // Turns the int id into its full resource name for the message. For example, if tvButton2 is
    // absent, firstButton is still found, id is left at R.id.tvButton2, and the message ends in
    // id/tvButton2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
