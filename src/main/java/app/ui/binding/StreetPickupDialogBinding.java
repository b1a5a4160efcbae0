/*
 * Binds the street pickup dialog layout, whose root is a RelativeLayout. inflate builds the tree;
 * bind looks up twelve required descendants in order, builds an OptionalDetailBinding from the
 * included optional detail view, and casts the root only when it constructs the result. Several
 * fields are named differently from their ids, such as divider for dv1, closeButton for
 * ivCloseTripDialog and slideToChangeStatus for svToChangeStatus. Error messages always carry the
 * resource name, so a report of dv1 refers to the divider field.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.jalnoria.eber.driver.components.SlideToActViewNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.provider.R;

public final class StreetPickupDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding made from the view with id ilOptionalDetail, not that view itself.
   */
  @NonNull
  public final OptionalDetailBinding optionalDetail;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcvPassengers;

  @NonNull
  public final SlideToActViewNew slideToChangeStatus;

  @NonNull
  public final MyTitleFontTextView tvNoOfPassenger;

  @NonNull
  public final MyAppTitleFontTextView tvOptional;

  @NonNull
  public final TextView tvTitle;

  private StreetPickupDialogBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText etName, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull OptionalDetailBinding optionalDetail, @NonNull FloatingActionButton closeButton,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rcvPassengers,
      @NonNull SlideToActViewNew slideToChangeStatus, @NonNull MyTitleFontTextView tvNoOfPassenger,
      @NonNull MyAppTitleFontTextView tvOptional, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etName = etName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.optionalDetail = optionalDetail;
    this.closeButton = closeButton;
    this.nestedScroll = nestedScroll;
    this.rcvPassengers = rcvPassengers;
    this.slideToChangeStatus = slideToChangeStatus;
    this.tvNoOfPassenger = tvNoOfPassenger;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetPickupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog unattached. With no parent the root gets no layout attributes from one,
    // which leaves sizing to whatever later holds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetPickupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_shared_street_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetPickupDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The divider field is filled from the dv1 id; the message below reports dv1 if it is
      // missing.
      id = R.id.dv1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // The included view is first checked like any other child, so its absence is reported as
      // ilOptionalDetail.
      View ilOptionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ilOptionalDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception leaves this
      // method and ivCloseTripDialog onward is never searched for.
      OptionalDetailBinding binding_ilOptionalDetail = OptionalDetailBinding.bind(ilOptionalDetail);

      id = R.id.ivCloseTripDialog;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The id is spelled rcvPassangers while the field is rcvPassengers; renaming the id in the
      // layout requires changing this line too.
      id = R.id.rcvPassangers;
      RecyclerView rcvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassengers == null) {
        break missingId;
      }

      id = R.id.svToChangeStatus;
      SlideToActViewNew slideToChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (slideToChangeStatus == null) {
        break missingId;
      }

      // Another id and field spelling mismatch: tvNoOfPassanger fills tvNoOfPassenger.
      id = R.id.tvNoOfPassanger;
      MyTitleFontTextView tvNoOfPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPassenger == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      MyAppTitleFontTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A root that is not a RelativeLayout
      // is therefore reported as a missing child if any child is absent, and otherwise as
      // ClassCastException.
      return new StreetPickupDialogBinding((RelativeLayout) rootView, divider, etName,
          guidelineEnd, guidelineStart, binding_ilOptionalDetail, closeButton, nestedScroll,
          rcvPassengers, slideToChangeStatus, tvNoOfPassenger, tvOptional, tvTitle);
    }
    // id holds the first failed id, turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
