/*
 * Binds view_star_rating, a row of five AppCompatImageButton stars numbered one to five, to typed
 * fields. inflate adds the layout's children into an existing parent and binds that parent, so the
 * host LinearLayout becomes rootView. bind resolves the buttons in order from one to five and
 * throws if any is missing.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class ViewStarRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivRateOne;

  @NonNull
  public final AppCompatImageButton ivRateTwo;

  @NonNull
  public final AppCompatImageButton ivRateThree;

  @NonNull
  public final AppCompatImageButton ivRateFour;

  @NonNull
  public final AppCompatImageButton ivRateFive;

  public ViewStarRatingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton ivRateOne, @NonNull AppCompatImageButton ivRateTwo, @NonNull AppCompatImageButton ivRateThree, @NonNull AppCompatImageButton ivRateFour, @NonNull AppCompatImageButton ivRateFive) {
    this.rootView = rootView;
    this.ivRateOne = ivRateOne;
    this.ivRateTwo = ivRateTwo;
    this.ivRateThree = ivRateThree;
    this.ivRateFour = ivRateFour;
    this.ivRateFive = ivRateFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked even though the parameter is @NonNull: the children are inflated straight into
    // parent, so a null parent stops with NullPointerException before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, which is
    // why the parent, not a new root, is bound next.
    inflater.inflate(R.layout.view_star_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStarRatingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivRateFour is missing, the block exits after three successful lookups with
    // id equal to R.id.ivRateFour, and the exception names that resource.
    missingId: {
      id = R.id.ivRateOne;
      AppCompatImageButton ivRateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRateOne == null) {
        break missingId;
      }

      id = R.id.ivRateTwo;
      AppCompatImageButton ivRateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRateTwo == null) {
        break missingId;
      }

      id = R.id.ivRateThree;
      AppCompatImageButton ivRateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRateThree == null) {
        break missingId;
      }

      id = R.id.ivRateFour;
      AppCompatImageButton ivRateFour = ViewBindings.findChildViewById(rootView, id);
      if (ivRateFour == null) {
        break missingId;
      }

      id = R.id.ivRateFive;
      AppCompatImageButton ivRateFive = ViewBindings.findChildViewById(rootView, id);
      if (ivRateFive == null) {
        break missingId;
      }

      // The parent given to inflate or bind must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ViewStarRatingBinding((LinearLayout) rootView, ivRateOne, ivRateTwo, ivRateThree, ivRateFour, ivRateFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
