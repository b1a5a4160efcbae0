/*
 * Binds the views of the top-up method screen layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either calls inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind checks that
 * each required child exists and then hands all of them to the constructor at once, so a binding
 * that is returned never holds a missing view. The root is itself the main coordinator, so
 * rootView and clMain refer to the same object.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.CountryFlagView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.payment.R;

public final class ActivityTopupMethodBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same view in clMain as well.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clCountryView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CountryFlagView ivCountryFlag;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvProcessor;

  @NonNull
  public final ShimmerFrameLayout shimmerProcessor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvSelectCountry;

  /**
   * Only stores the views it is given; bind is the path that checks each one exists before calling
   * this.
   */
  public ActivityTopupMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull ConstraintLayout clCountryView,
      @NonNull CoordinatorLayout clMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivArrow,
      @NonNull CountryFlagView ivCountryFlag, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvProcessor, @NonNull ShimmerFrameLayout shimmerProcessor,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountryName, @NonNull TextView tvMethod,
      @NonNull TextView tvMethodTitle, @NonNull TextView tvSelectCountry) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.clCountryView = clCountryView;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrow = ivArrow;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutError = layoutError;
    this.rcvProcessor = rcvProcessor;
    this.shimmerProcessor = shimmerProcessor;
    this.toolbar = toolbar;
    this.tvCountryName = tvCountryName;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
    this.tvSelectCountry = tvSelectCountry;
  }

  /**
   * Returns the view held in rootView, typed as the layout's top-level CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent to supply layout params, so the caller must attach
    // the root or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false stops the
    // inflater from attaching it; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_topup_method, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupMethodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, which reports the id left
    // in id; a successful run never reaches that code because the block ends in a return.
    missingId: {
      id = R.id.clCountry;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but of another class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clCountryView;
      ConstraintLayout clCountryView = ViewBindings.findChildViewById(rootView, id);
      if (clCountryView == null) {
        break missingId;
      }

      // No lookup is done here, and this cast throws ClassCastException if the root is some other
      // kind of view.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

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

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      CountryFlagView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvProcessor;
      RecyclerView rcvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (rcvProcessor == null) {
        break missingId;
      }

      id = R.id.shimmerProcessor;
      ShimmerFrameLayout shimmerProcessor = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProcessor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups above have found their view.
      return new ActivityTopupMethodBinding((CoordinatorLayout) rootView, clCountry, clCountryView,
          clMain, guidelineEnd, guidelineStart, ivArrow, ivCountryFlag, layoutError, rcvProcessor,
          shimmerProcessor, toolbar, tvCountryName, tvMethod, tvMethodTitle, tvSelectCountry);
    }
    // id holds the lookup that failed. For example, if every view through tvCountryName is found
    // but tvMethod is absent, id equals R.id.tvMethod, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so the message names only that one, even when later
    // views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
