/*
 * Binds the dialog_shared_street_pickup layout, rooted at a RelativeLayout, into typed references.
 * One of these references is a nested binding object for an included sub-layout. Callers reach
 * bind either directly or through the inflate overloads. bind searches twelve children in a fixed
 * order and, for the included one, hands the found view to
 * LayoutSspOptionalFormDetailBinding.bind. A missing top-level view ends in an exception naming
 * it, and nothing is returned partly built.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.provider.R;

public final class DialogSharedStreetPickupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View dv1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding object built from the included view, not the View that bind found.
   */
  @NonNull
  public final LayoutSspOptionalFormDetailBinding ilOptionalDetail;

  @NonNull
  public final BackButtonView ivCloseTripDialog;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only the reference is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcvPassangers;

  @NonNull
  public final SlideToActView svToChangeStatus;

  @NonNull
  public final TextView tvNoOfPassanger;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvTitle;

  public DialogSharedStreetPickupBinding(@NonNull RelativeLayout rootView, @NonNull View dv1,
      @NonNull EditText etName, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutSspOptionalFormDetailBinding ilOptionalDetail,
      @NonNull BackButtonView ivCloseTripDialog, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rcvPassangers, @NonNull SlideToActView svToChangeStatus,
      @NonNull TextView tvNoOfPassanger, @NonNull TextView tvOptional, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dv1 = dv1;
    this.etName = etName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ilOptionalDetail = ilOptionalDetail;
    this.ivCloseTripDialog = ivCloseTripDialog;
    this.nestedScroll = nestedScroll;
    this.rcvPassangers = rcvPassangers;
    this.svToChangeStatus = svToChangeStatus;
    this.tvNoOfPassanger = tvNoOfPassanger;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedStreetPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedStreetPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's RelativeLayout root rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_shared_street_pickup, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedStreetPickupBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // The first failure ends the block. For example, if both etName and tvTitle are absent, id is
    // left at etName and none of the later ten lookups run.
    missingId: {
      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.ilOptionalDetail;
      // Fetched as a plain View because it only serves as the handle passed to the nested bind
      // below.
      View ilOptionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ilOptionalDetail == null) {
        break missingId;
      }
      // Runs only after the included view was found, and before ivCloseTripDialog and the later
      // views are checked. Any exception thrown inside this nested bind passes straight out of
      // this method rather than through the missingId path, so its message comes from that class.
      LayoutSspOptionalFormDetailBinding binding_ilOptionalDetail = LayoutSspOptionalFormDetailBinding.bind(ilOptionalDetail);

      id = R.id.ivCloseTripDialog;
      BackButtonView ivCloseTripDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTripDialog == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rcvPassangers;
      RecyclerView rcvPassangers = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassangers == null) {
        break missingId;
      }

      id = R.id.svToChangeStatus;
      SlideToActView svToChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (svToChangeStatus == null) {
        break missingId;
      }

      id = R.id.tvNoOfPassanger;
      TextView tvNoOfPassanger = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPassanger == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the nested bind succeed. The cast requires the
      // root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new DialogSharedStreetPickupBinding((RelativeLayout) rootView, dv1, etName,
          guidelineEnd, guidelineStart, binding_ilOptionalDetail, ivCloseTripDialog, nestedScroll,
          rcvPassangers, svToChangeStatus, tvNoOfPassanger, tvOptional, tvTitle);
    }
    // id still names the lookup that broke out, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
