/*
 * Wraps an already inflated trip request view in a typed holder of its root ConstraintLayout and
 * 35 child references. The only entry point is bind, so callers pass a view they inflated
 * themselves. bind finds 34 children by id in a fixed order, takes clRoot from the root itself,
 * and either returns a holder with every field set or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once in the private constructor, so a
 * holder never has a null child and a layout change means editing the field, the constructor
 * parameter and the lookup together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextViewMedium;
import com.jalnoria.eber.driver.components.RippleBackground;
import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class TripRequestBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnTripAccept;

  /**
   * Found under the id circular_progress_bar, not under a name matching the field.
   */
  public final ProgressBar circularProgressBar;

  public final ConstraintLayout clDetail;

  /**
   * The same object as rootView; bind casts the root and passes it in both places.
   */
  public final ConstraintLayout clRoot;

  public final FrameLayout flTimer;

  public final LinearLayoutCompat gpDistance;

  /**
   * Its id comes from a different package's R class than every other id in this class.
   */
  public final Guideline guideline;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatImageView ivServiceType;

  public final LinearLayoutCompat llUserRating;

  public final LinearLayoutCompat llVehicleDetails;

  /**
   * Found under the id ripplebg, not under a name matching the field.
   */
  public final RippleBackground rippleBackground;

  public final FrameLayout sflTimer;

  public final TextView sgpDistance;

  public final Guideline sguidelineEnd;

  public final Guideline sguidelineStart;

  public final ShimmerFrameLayout shimmerDetail;

  public final LinearLayoutCompat sllUserRating;

  public final LinearLayoutCompat sllVehicleDetails;

  public final TextView stvAddressLabel;

  public final TextView stvDistanceLabel;

  public final MyAppTitleFontTextView stvTimeLestAcceptRequest;

  public final TextView stvTripSource;

  public final MyAppTitleFontTextView stvUserRate;

  public final MyAppTitleFontTextView stvVehicleName;

  public final MyFontTextViewMedium tvAddressLabel;

  public final AppCompatTextView tvDistance;

  public final MyFontTextViewMedium tvDistanceLabel;

  public final MyAppTitleFontTextView tvDot;

  public final MyAppTitleFontTextView tvTimeLestAcceptRequest;

  public final AppCompatTextView tvTripEta;

  public final AppCompatTextView tvTripSource;

  public final MyAppTitleFontTextView tvUserRate;

  public final MyAppTitleFontTextView tvVehicleName;

  /**
   * All 36 parameters are positional, and long runs share a type, such as the Guidelines and the
   * MyAppTitleFontTextViews, so reordering arguments in bind would still compile but bind views to
   * the wrong fields.
   */
  private TripRequestBinding(ConstraintLayout rootView, AppCompatButton btnTripAccept,
      ProgressBar circularProgressBar, ConstraintLayout clDetail, ConstraintLayout clRoot,
      FrameLayout flTimer, LinearLayoutCompat gpDistance, Guideline guideline,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivServiceType,
      LinearLayoutCompat llUserRating, LinearLayoutCompat llVehicleDetails,
      RippleBackground rippleBackground, FrameLayout sflTimer, TextView sgpDistance,
      Guideline sguidelineEnd, Guideline sguidelineStart, ShimmerFrameLayout shimmerDetail,
      LinearLayoutCompat sllUserRating, LinearLayoutCompat sllVehicleDetails,
      TextView stvAddressLabel, TextView stvDistanceLabel,
      MyAppTitleFontTextView stvTimeLestAcceptRequest, TextView stvTripSource,
      MyAppTitleFontTextView stvUserRate, MyAppTitleFontTextView stvVehicleName,
      MyFontTextViewMedium tvAddressLabel, AppCompatTextView tvDistance,
      MyFontTextViewMedium tvDistanceLabel, MyAppTitleFontTextView tvDot,
      MyAppTitleFontTextView tvTimeLestAcceptRequest, AppCompatTextView tvTripEta,
      AppCompatTextView tvTripSource, MyAppTitleFontTextView tvUserRate,
      MyAppTitleFontTextView tvVehicleName) {
    this.rootView = rootView;
    this.btnTripAccept = btnTripAccept;
    this.circularProgressBar = circularProgressBar;
    this.clDetail = clDetail;
    this.clRoot = clRoot;
    this.flTimer = flTimer;
    this.gpDistance = gpDistance;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivServiceType = ivServiceType;
    this.llUserRating = llUserRating;
    this.llVehicleDetails = llVehicleDetails;
    this.rippleBackground = rippleBackground;
    this.sflTimer = sflTimer;
    this.sgpDistance = sgpDistance;
    this.sguidelineEnd = sguidelineEnd;
    this.sguidelineStart = sguidelineStart;
    this.shimmerDetail = shimmerDetail;
    this.sllUserRating = sllUserRating;
    this.sllVehicleDetails = sllVehicleDetails;
    this.stvAddressLabel = stvAddressLabel;
    this.stvDistanceLabel = stvDistanceLabel;
    this.stvTimeLestAcceptRequest = stvTimeLestAcceptRequest;
    this.stvTripSource = stvTripSource;
    this.stvUserRate = stvUserRate;
    this.stvVehicleName = stvVehicleName;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDot = tvDot;
    this.tvTimeLestAcceptRequest = tvTimeLestAcceptRequest;
    this.tvTripEta = tvTripEta;
    this.tvTripSource = tvTripSource;
    this.tvUserRate = tvUserRate;
    this.tvVehicleName = tvVehicleName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the trip request layout: it is cast to ConstraintLayout, and its
   * descendants are searched for each id.
   */
  @NonNull
  public static TripRequestBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnTripAccept;
      // Each lookup infers its target type from the variable. A view that has the id but a
      // different class fails with a ClassCastException rather than the missing-view message.
      AppCompatButton btnTripAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnTripAccept == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A missing btnTripAccept,
      // circular_progress_bar or clDetail is reported first, and only then can a root of the wrong
      // type raise a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flTimer;
      FrameLayout flTimer = ViewBindings.findChildViewById(rootView, id);
      if (flTimer == null) {
        break missingId;
      }

      id = R.id.gpDistance;
      LinearLayoutCompat gpDistance = ViewBindings.findChildViewById(rootView, id);
      if (gpDistance == null) {
        break missingId;
      }

      // This lookup uses the other package's R. If the view is missing, the id reported below
      // resolves to whatever name that package gives it.
      id = com.zendesk.sdk.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.llUserRating;
      LinearLayoutCompat llUserRating = ViewBindings.findChildViewById(rootView, id);
      if (llUserRating == null) {
        break missingId;
      }

      id = R.id.llVehicleDetails;
      LinearLayoutCompat llVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetails == null) {
        break missingId;
      }

      // The variable is rippleBackground but the id is ripplebg. Renaming one does not rename the
      // other.
      id = R.id.ripplebg;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.sflTimer;
      FrameLayout sflTimer = ViewBindings.findChildViewById(rootView, id);
      if (sflTimer == null) {
        break missingId;
      }

      id = R.id.sgpDistance;
      TextView sgpDistance = ViewBindings.findChildViewById(rootView, id);
      if (sgpDistance == null) {
        break missingId;
      }

      id = R.id.sguidelineEnd;
      Guideline sguidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (sguidelineEnd == null) {
        break missingId;
      }

      id = R.id.sguidelineStart;
      Guideline sguidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (sguidelineStart == null) {
        break missingId;
      }

      // A missing shimmerDetail stops the lookup here. The s-prefixed ids after it are never
      // checked, so only this first failure appears in the message.
      id = R.id.shimmerDetail;
      ShimmerFrameLayout shimmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetail == null) {
        break missingId;
      }

      id = R.id.sllUserRating;
      LinearLayoutCompat sllUserRating = ViewBindings.findChildViewById(rootView, id);
      if (sllUserRating == null) {
        break missingId;
      }

      id = R.id.sllVehicleDetails;
      LinearLayoutCompat sllVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (sllVehicleDetails == null) {
        break missingId;
      }

      id = R.id.stvAddressLabel;
      TextView stvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvAddressLabel == null) {
        break missingId;
      }

      id = R.id.stvDistanceLabel;
      TextView stvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvDistanceLabel == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids, so stvTimeLestAcceptRequest is checked long
      // before tvTimeLestAcceptRequest. If both are absent, the s-prefixed one is named.
      id = R.id.stvTimeLestAcceptRequest;
      MyAppTitleFontTextView stvTimeLestAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (stvTimeLestAcceptRequest == null) {
        break missingId;
      }

      id = R.id.stvTripSource;
      TextView stvTripSource = ViewBindings.findChildViewById(rootView, id);
      if (stvTripSource == null) {
        break missingId;
      }

      id = R.id.stvUserRate;
      MyAppTitleFontTextView stvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (stvUserRate == null) {
        break missingId;
      }

      id = R.id.stvVehicleName;
      MyAppTitleFontTextView stvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (stvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      MyFontTextViewMedium tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      MyFontTextViewMedium tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDot;
      MyAppTitleFontTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTimeLestAcceptRequest;
      MyAppTitleFontTextView tvTimeLestAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLestAcceptRequest == null) {
        break missingId;
      }

      id = R.id.tvTripEta;
      AppCompatTextView tvTripEta = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEta == null) {
        break missingId;
      }

      id = R.id.tvTripSource;
      AppCompatTextView tvTripSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSource == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      MyAppTitleFontTextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      MyAppTitleFontTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // This is reached only after all 34 lookups succeeded. rootView is cast again here for the
      // first argument, while clRoot is the same view from the earlier cast.
      return new TripRequestBinding((ConstraintLayout) rootView, btnTripAccept,
          circularProgressBar, clDetail, clRoot, flTimer, gpDistance, guideline, guidelineEnd,
          guidelineStart, ivServiceType, llUserRating, llVehicleDetails, rippleBackground, sflTimer,
          sgpDistance, sguidelineEnd, sguidelineStart, shimmerDetail, sllUserRating,
          sllVehicleDetails, stvAddressLabel, stvDistanceLabel, stvTimeLestAcceptRequest,
          stvTripSource, stvUserRate, stvVehicleName, tvAddressLabel, tvDistance, tvDistanceLabel,
          tvDot, tvTimeLestAcceptRequest, tvTripEta, tvTripSource, tvUserRate, tvVehicleName);
    }
    // id holds whichever lookup broke out. getResourceName turns it into the package:type/entry
    // form, so a missing tvTripEta yields a message ending in ":id/tvTripEta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
