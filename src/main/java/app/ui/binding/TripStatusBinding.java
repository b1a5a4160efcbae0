/*
 * Maps a ConstraintLayout-rooted layout onto typed final fields: the root itself as
 * containerLayout, plus 34 children found by id. The children include three Group helpers, several
 * image and text views, nested layouts and a slider. Only bind is provided. It casts the root,
 * looks up the children in a fixed order, stops at the first one missing and turns its id into a
 * NullPointerException message. Callers get either a fully populated binding or an exception,
 * never a partly filled one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.SlideToActViewNew;
import com.lorrorel.provider.R;

public final class TripStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout object as rootView, because bind casts the root once and passes it for
   * both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Group is a ConstraintLayout helper that is itself a View, which is why findChildViewById can
   * return it like any other child.
   */
  @NonNull
  public final Group chatCallGroup;

  @NonNull
  public final Group normalTripGroup;

  @NonNull
  public final Group streetViewGroup;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final AppCompatImageView fareEstimateIcon;

  @NonNull
  public final AppCompatImageView paymentModeIcon;

  @NonNull
  public final AppCompatImageView paymentModeStreetIcon;

  @NonNull
  public final AppCompatImageView userImage;

  /**
   * A nested ConstraintLayout found by id, separate from containerLayout.
   */
  @NonNull
  public final ConstraintLayout fareEstimateLayout;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RelativeLayout driverDetailLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final SlideToActViewNew changeStatusSlider;

  @NonNull
  public final MyFontTextView distanceLabel;

  @NonNull
  public final MyFontTextView estLabel;

  @NonNull
  public final MyAppTitleFontTextView estimateDistance;

  @NonNull
  public final MyAppTitleFontTextView estimateTime;

  @NonNull
  public final MyFontTextView fareEstLabel;

  @NonNull
  public final MyAppTitleFontTextView fareEstimate;

  @NonNull
  public final MyFontTextView farePriceUpdate;

  @NonNull
  public final MyAppTitleFontTextView missedCall;

  @NonNull
  public final MyFontTextView paymentLabel;

  @NonNull
  public final MyFontTextView paymentLabelStreet;

  @NonNull
  public final MyFontTextView paymentModeText;

  @NonNull
  public final MyFontTextView paymentModeStreetText;

  @NonNull
  public final MyAppTitleFontTextView unreadText;

  @NonNull
  public final MyAppTitleFontTextView userName;

  @NonNull
  public final MyAppTitleFontTextView userNameStreet;

  @NonNull
  public final MyAppTitleFontTextView userRate;

  @NonNull
  public final MyAppTitleFontTextView waitingMessage;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * parameter order must match the argument order in bind's return statement. Many neighbouring
   * parameters share a type, so a swap would still compile and silently bind the wrong views.
   */
  private TripStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull Group chatCallGroup, @NonNull Group normalTripGroup, @NonNull Group streetViewGroup,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatImageView chatIcon,
      @NonNull AppCompatImageView fareEstimateIcon, @NonNull AppCompatImageView paymentModeIcon,
      @NonNull AppCompatImageView paymentModeStreetIcon, @NonNull AppCompatImageView userImage,
      @NonNull ConstraintLayout fareEstimateLayout, @NonNull RelativeLayout callLayout,
      @NonNull RelativeLayout chatLayout, @NonNull RelativeLayout driverDetailLayout,
      @NonNull View separator, @NonNull SlideToActViewNew changeStatusSlider,
      @NonNull MyFontTextView distanceLabel, @NonNull MyFontTextView estLabel,
      @NonNull MyAppTitleFontTextView estimateDistance,
      @NonNull MyAppTitleFontTextView estimateTime, @NonNull MyFontTextView fareEstLabel,
      @NonNull MyAppTitleFontTextView fareEstimate, @NonNull MyFontTextView farePriceUpdate,
      @NonNull MyAppTitleFontTextView missedCall, @NonNull MyFontTextView paymentLabel,
      @NonNull MyFontTextView paymentLabelStreet, @NonNull MyFontTextView paymentModeText,
      @NonNull MyFontTextView paymentModeStreetText, @NonNull MyAppTitleFontTextView unreadText,
      @NonNull MyAppTitleFontTextView userName, @NonNull MyAppTitleFontTextView userNameStreet,
      @NonNull MyAppTitleFontTextView userRate, @NonNull MyAppTitleFontTextView waitingMessage) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.chatCallGroup = chatCallGroup;
    this.normalTripGroup = normalTripGroup;
    this.streetViewGroup = streetViewGroup;
    this.callIcon = callIcon;
    this.chatIcon = chatIcon;
    this.fareEstimateIcon = fareEstimateIcon;
    this.paymentModeIcon = paymentModeIcon;
    this.paymentModeStreetIcon = paymentModeStreetIcon;
    this.userImage = userImage;
    this.fareEstimateLayout = fareEstimateLayout;
    this.callLayout = callLayout;
    this.chatLayout = chatLayout;
    this.driverDetailLayout = driverDetailLayout;
    this.separator = separator;
    this.changeStatusSlider = changeStatusSlider;
    this.distanceLabel = distanceLabel;
    this.estLabel = estLabel;
    this.estimateDistance = estimateDistance;
    this.estimateTime = estimateTime;
    this.fareEstLabel = fareEstLabel;
    this.fareEstimate = fareEstimate;
    this.farePriceUpdate = farePriceUpdate;
    this.missedCall = missedCall;
    this.paymentLabel = paymentLabel;
    this.paymentLabelStreet = paymentLabelStreet;
    this.paymentModeText = paymentModeText;
    this.paymentModeStreetText = paymentModeStreetText;
    this.unreadText = unreadText;
    this.userName = userName;
    this.userNameStreet = userNameStreet;
    this.userRate = userRate;
    this.waitingMessage = waitingMessage;
  }

  @NonNull
  public static TripStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // From here on, each step stores the id it is about to search for in id before looking it
      // up. On a null result the block exits with id naming exactly that view.
      id = R.id.dv1;
      // findChildViewById is generic, so the assignment to the declared type carries an implicit
      // cast. A view with the right id but a different class throws ClassCastException instead of
      // breaking out. divider1 takes a plain View, so any class passes here.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dv2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gpChatCall;
      // Only presence and class are checked for each Group; nothing in bind inspects the views a
      // Group refers to.
      Group chatCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatCallGroup == null) {
        break missingId;
      }

      id = R.id.gpNormalTripView;
      Group normalTripGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalTripGroup == null) {
        break missingId;
      }

      id = R.id.gpStreetView;
      Group streetViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (streetViewGroup == null) {
        break missingId;
      }

      id = R.id.ivCall;
      // The image views are looked up in declaration order. If ivCall and ivChat exist but
      // ivFareEstimate does not, id holds the ivFareEstimate id when the block exits, and the
      // message names it.
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.ivFareEstimate;
      AppCompatImageView fareEstimateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fareEstimateIcon == null) {
        break missingId;
      }

      id = R.id.ivPaymentMode;
      AppCompatImageView paymentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeIcon == null) {
        break missingId;
      }

      id = R.id.ivPaymentModeStreetPickup;
      // The street-pickup variants of the payment icon, payment label, payment mode text and user
      // name are required just like the plain ones, so the layout must contain both sets for bind
      // to succeed.
      AppCompatImageView paymentModeStreetIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeStreetIcon == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.llFareEstimate;
      ConstraintLayout fareEstimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareEstimateLayout == null) {
        break missingId;
      }

      id = R.id.rlCall;
      // findChildViewById searches each direct child's whole subtree, so these RelativeLayouts may
      // sit at any depth below the root.
      RelativeLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.rlDriverDetail;
      RelativeLayout driverDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailLayout == null) {
        break missingId;
      }

      id = R.id.sp;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.svToChangeStatus;
      // The slider is required like every other view. No field in this binding is optional, so
      // removing any one of the 34 ids from the layout makes bind throw.
      SlideToActViewNew changeStatusSlider = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusSlider == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      MyFontTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.tvEstLabel;
      MyFontTextView estLabel = ViewBindings.findChildViewById(rootView, id);
      if (estLabel == null) {
        break missingId;
      }

      id = R.id.tvEstimateDistance;
      MyAppTitleFontTextView estimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (estimateDistance == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      MyAppTitleFontTextView estimateTime = ViewBindings.findChildViewById(rootView, id);
      if (estimateTime == null) {
        break missingId;
      }

      id = R.id.tvFareEstLabel;
      MyFontTextView fareEstLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareEstLabel == null) {
        break missingId;
      }

      id = R.id.tvFareEstimate;
      // The text fields use two classes, MyFontTextView and MyAppTitleFontTextView. Changing a
      // view's class in the layout without changing the field type here breaks the implicit cast
      // at the matching assignment.
      MyAppTitleFontTextView fareEstimate = ViewBindings.findChildViewById(rootView, id);
      if (fareEstimate == null) {
        break missingId;
      }

      id = R.id.tvFarePriceUpdate;
      MyFontTextView farePriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (farePriceUpdate == null) {
        break missingId;
      }

      id = R.id.tvMissedCall;
      MyAppTitleFontTextView missedCall = ViewBindings.findChildViewById(rootView, id);
      if (missedCall == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      MyFontTextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabelStreetPickup;
      MyFontTextView paymentLabelStreet = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabelStreet == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      MyFontTextView paymentModeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeText == null) {
        break missingId;
      }

      id = R.id.tvPaymentModeStreetPickup;
      MyFontTextView paymentModeStreetText = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeStreetText == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      // Lookup order only decides which id is reported when views are missing; it does not change
      // the result when every view exists.
      MyAppTitleFontTextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MyAppTitleFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tvUserNameStreetPickup;
      MyAppTitleFontTextView userNameStreet = ViewBindings.findChildViewById(rootView, id);
      if (userNameStreet == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      MyAppTitleFontTextView userRate = ViewBindings.findChildViewById(rootView, id);
      if (userRate == null) {
        break missingId;
      }

      id = R.id.tvWaitingMessage;
      // Last lookup; reaching the return means all 34 lookups succeeded.
      MyAppTitleFontTextView waitingMessage = ViewBindings.findChildViewById(rootView, id);
      if (waitingMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, and rootView and
      // containerLayout receive the same object.
      return new TripStatusBinding((ConstraintLayout) rootView, containerLayout, divider1, divider2,
          chatCallGroup, normalTripGroup, streetViewGroup, callIcon, chatIcon, fareEstimateIcon,
          paymentModeIcon, paymentModeStreetIcon, userImage, fareEstimateLayout, callLayout,
          chatLayout, driverDetailLayout, separator, changeStatusSlider, distanceLabel, estLabel,
          estimateDistance, estimateTime, fareEstLabel, fareEstimate, farePriceUpdate, missedCall,
          paymentLabel, paymentLabelStreet, paymentModeText, paymentModeStreetText, unreadText,
          userName, userNameStreet, userRate, waitingMessage);
    }
    // Reached only through a break, so id is always the id of the lookup that just returned null.
    // getResourceName gives the package:type/entry form, ending in id/tvWaitingMessage if that
    // view alone were missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never hold a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
