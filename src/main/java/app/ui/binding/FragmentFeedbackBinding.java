/*
 * Collects the twelve required child views of the fragment_feedback layout into final fields under
 * a ConstraintLayout root. They include the done button, rating bar, rate input, a reviews
 * RecyclerView and two Guideline anchors. inflate builds the tree and defers to bind, and bind may
 * also be used on a view tree that already exists. bind looks ids up in the same order as the
 * fields are declared and constructs the object only after all twelve are found. Otherwise it
 * throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;

public final class FragmentFeedbackBinding {
  private final ConstraintLayout rootView;

  public final MyFontButton feedbackDoneButton;

  public final CardView rateStatusCard;

  public final View divider;

  public final MyFontEdittextView rateInput;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy with its own id, so its lookup can
   * fail like any other child's.
   */
  public final Group noRateGroup;

  /**
   * Guidelines are View subclasses placed in the ConstraintLayout, which is why they can be found
   * and required by id here like visible children.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatImageView userImage;

  public final AppCompatRatingBar ratingBar;

  public final RecyclerView driverReviewsList;

  public final MyAppTitleFontTextView starStatus;

  public final MyAppTitleFontTextView userName;

  private FragmentFeedbackBinding(ConstraintLayout rootView,
      MyFontButton feedbackDoneButton, CardView rateStatusCard,
      View divider, MyFontEdittextView rateInput, Group noRateGroup,
      Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView userImage, AppCompatRatingBar ratingBar,
      RecyclerView driverReviewsList, MyAppTitleFontTextView starStatus,
      MyAppTitleFontTextView userName) {
    this.rootView = rootView;
    this.feedbackDoneButton = feedbackDoneButton;
    this.rateStatusCard = rateStatusCard;
    this.divider = divider;
    this.rateInput = rateInput;
    this.noRateGroup = noRateGroup;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.userImage = userImage;
    this.ratingBar = ratingBar;
    this.driverReviewsList = driverReviewsList;
    this.starStatus = starStatus;
    this.userName = userName;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFeedbackBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the failing view. For
    // example, if only ratingBar is missing, the eight checks before it pass and the message names
    // ratingBar's resource.
    missingId: {
      id = ViewIds.btnFeedBackDone;
      MyFontButton feedbackDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDoneButton == null) {
        break missingId;
      }

      id = ViewIds.cvRateStatus;
      CardView rateStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (rateStatusCard == null) {
        break missingId;
      }

      // dv1 is requested as a plain View, so any view type with that id passes.
      id = ViewIds.dv1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.etRate;
      MyFontEdittextView rateInput = ViewBindings.findChildViewById(rootView, id);
      if (rateInput == null) {
        break missingId;
      }

      id = ViewIds.gpNoRate;
      Group noRateGroup = ViewBindings.findChildViewById(rootView, id);
      if (noRateGroup == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.ivUserImage;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = ViewIds.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.rvDriverRiviews;
      // Typed as RecyclerView, so the view under rvDriverRiviews must be a RecyclerView or a
      // subclass, or this assignment throws a ClassCastException.
      RecyclerView driverReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (driverReviewsList == null) {
        break missingId;
      }

      id = ViewIds.tvStarStatus;
      MyAppTitleFontTextView starStatus = ViewBindings.findChildViewById(rootView, id);
      if (starStatus == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      MyAppTitleFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root class raises a
      // ClassCastException even when every child was found.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, feedbackDoneButton,
          rateStatusCard, divider, rateInput, noRateGroup, guidelineEnd, guidelineStart, userImage,
          ratingBar, driverReviewsList, starStatus, userName);
    }
    // Only reached through a break, so id here is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
