/*
 * Binds the views of the activity_champions_min_activities layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind finds each child by ID in a fixed order and wraps three included sections in their
 * own binding classes. It throws a NullPointerException naming the first ID it cannot find, so a
 * binding is either complete or not built at all.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ActivityChampionsMinActivitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind assigns the cast root to both
   * instead of looking clMain up by ID.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Wraps the root view of an included section; views inside that section are reached through this
   * nested binding, not through fields on this class.
   */
  @NonNull
  public final LayoutMinActivityObjectiveSectionBinding clObjective;

  @NonNull
  public final LayoutMinActivityCalendarSectionBinding iclCalendarSection;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayoutCompat llPaymentNote;

  @NonNull
  public final LayoutMinActivityPaymentSectionBinding llPaymentSection;

  @NonNull
  public final NestedScrollView nsPaymentData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  public ActivityChampionsMinActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain,
      @NonNull LayoutMinActivityObjectiveSectionBinding clObjective,
      @NonNull LayoutMinActivityCalendarSectionBinding iclCalendarSection,
      @NonNull AppCompatImageView ivMessage, @NonNull LinearLayoutCompat llPaymentNote,
      @NonNull LayoutMinActivityPaymentSectionBinding llPaymentSection,
      @NonNull NestedScrollView nsPaymentData, @NonNull Toolbar toolbar,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clObjective = clObjective;
    this.iclCalendarSection = iclCalendarSection;
    this.ivMessage = ivMessage;
    this.llPaymentNote = llPaymentNote;
    this.llPaymentSection = llPaymentSection;
    this.nsPaymentData = nsPaymentData;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionsMinActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionsMinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent, and
    // the parent only supplies layout params; any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_champions_min_activities, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionsMinActivitiesBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so after a break it still holds the ID of the view
    // that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; reaching the return means every lookup succeeded.
    missingId: {
      // The root is cast without a lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, before any ID is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clObjective;
      View clObjective = ViewBindings.findChildViewById(rootView, id);
      if (clObjective == null) {
        break missingId;
      }
      LayoutMinActivityObjectiveSectionBinding binding_clObjective = LayoutMinActivityObjectiveSectionBinding.bind(clObjective);

      id = R.id.iclCalendarSection;
      View iclCalendarSection = ViewBindings.findChildViewById(rootView, id);
      if (iclCalendarSection == null) {
        break missingId;
      }
      LayoutMinActivityCalendarSectionBinding binding_iclCalendarSection = LayoutMinActivityCalendarSectionBinding.bind(iclCalendarSection);

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llPaymentNote;
      LinearLayoutCompat llPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentNote == null) {
        break missingId;
      }

      id = R.id.llPaymentSection;
      View llPaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSection == null) {
        break missingId;
      }
      LayoutMinActivityPaymentSectionBinding binding_llPaymentSection = LayoutMinActivityPaymentSectionBinding.bind(llPaymentSection);

      id = R.id.nsPaymentData;
      NestedScrollView nsPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (nsPaymentData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityChampionsMinActivitiesBinding((ConstraintLayout) rootView, clMain,
          binding_clObjective, binding_iclCalendarSection, ivMessage, llPaymentNote,
          binding_llPaymentSection, nsPaymentData, toolbar, tvMessage);
    }
    // getResourceName turns the numeric ID into its package:id/name form; for example, if only
    // tvMessage is absent, id still holds R.id.tvMessage and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
