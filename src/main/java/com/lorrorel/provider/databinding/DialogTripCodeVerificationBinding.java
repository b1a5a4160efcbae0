/*
 * Gives typed access to the views of layout dialog_trip_code_verification, whose root is a
 * NestedScrollView. inflate builds that tree and passes its root to bind. bind checks twelve child
 * ids in the order the fields are declared and creates the holder only if all of them are present;
 * otherwise it throws with the name of the first one absent. Callers then reach each view through
 * a final field, and nothing else is stored.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.pinView.PinView;
import com.lorrorel.provider.R;

public final class DialogTripCodeVerificationBinding implements ViewBinding {
  /**
   * This scrolling root is what getRoot returns. clMain is looked up beneath it as a separate view
   * and is not the root itself.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * Found by id like the other children, so the layout must give this inner ConstraintLayout the
   * clMain id, or bind fails.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A Group helper that switches the visibility of every view it references at once.
   */
  @NonNull
  public final Group gpInvalidCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * ContentLoadingProgressBar delays its show and hide calls, so a short load does not make the
   * bar flash on and off.
   */
  @NonNull
  public final ContentLoadingProgressBar llProgress;

  /**
   * PinView comes from the com.lorrorel.core.components.pinView package. bind only checks that a
   * view with this id exists and assigns it to this type.
   */
  @NonNull
  public final PinView pvCode;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvInvalideCode;

  @NonNull
  public final TextView tvProblemWithCode;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view already resolved. bind is the only path shown that calls it, and it does so
   * only once no lookup has come back null.
   */
  public DialogTripCodeVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clMain,
      @NonNull Group gpInvalidCode, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull ContentLoadingProgressBar llProgress,
      @NonNull PinView pvCode, @NonNull TextView tvContactSupport, @NonNull TextView tvInvalideCode,
      @NonNull TextView tvProblemWithCode, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clMain = clMain;
    this.gpInvalidCode = gpInvalidCode;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llProgress = llProgress;
    this.pvCode = pvCode;
    this.tvContactSupport = tvContactSupport;
    this.tvInvalideCode = tvInvalideCode;
    this.tvProblemWithCode = tvProblemWithCode;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the inflated root. attachToParent decides whether
   * that root is also added to the parent, and passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogTripCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trip_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnValidate to tvTitle. If llProgress were missing, the views found before it
   * would be discarded, id would still equal R.id.llProgress, and the thrown message would name
   * that id.
   */
  @NonNull
  public static DialogTripCodeVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Leaving this block early skips the constructor call, so only a complete set of views ever
    // produces a holder.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.gpInvalidCode;
      Group gpInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (gpInvalidCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llProgress;
      ContentLoadingProgressBar llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pvCode;
      PinView pvCode = ViewBindings.findChildViewById(rootView, id);
      if (pvCode == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvInvalideCode;
      TextView tvInvalideCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalideCode == null) {
        break missingId;
      }

      id = R.id.tvProblemWithCode;
      TextView tvProblemWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithCode == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a NestedScrollView; any other root type makes this cast throw
      // ClassCastException.
      return new DialogTripCodeVerificationBinding((NestedScrollView) rootView, btnValidate, clMain,
          gpInvalidCode, ivClose, ivImage, llProgress, pvCode, tvContactSupport, tvInvalideCode,
          tvProblemWithCode, tvText, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
