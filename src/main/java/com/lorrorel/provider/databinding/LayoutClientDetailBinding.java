/*
 * Gives typed references to the views of the client detail layout, so callers reach each view
 * without looking it up again. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and hands all of them to the constructor. The first id
 * that is not found stops the lookups and raises a NullPointerException naming that id. The
 * resulting object holds only final fields and keeps no other state.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.provider.R;

/**
 * Each instance is a fixed snapshot. Every field is final and assigned once by the constructor, so
 * views added to or replaced in the hierarchy afterwards are not reflected here. Call bind on the
 * root again to pick up a changed tree.
 */
public final class LayoutClientDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind stores this same object in cardUserDetail as well, so both fields
   * refer to one CardView, and a change made through either is visible through both.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView btnCancelTrip;

  @NonNull
  public final AppCompatTextView btnContactSupport;

  /**
   * Not looked up by id. bind casts the root itself to CardView, so this is the same object as
   * rootView rather than a child of it.
   */
  @NonNull
  public final CardView cardUserDetail;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clBackToBack;

  @NonNull
  public final ConstraintLayout clChampionBackToBack;

  @NonNull
  public final ConstraintLayout clEstimate;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clNextTripDetail;

  @NonNull
  public final ConstraintLayout clStreetPickup;

  @NonNull
  public final ConstraintLayout clUserDetails;

  /**
   * Typed as plain View, as are the two fields after it, so only View methods are available on
   * them without a cast. bind accepts any view class for these ids and fails only when an id is
   * absent.
   */
  @NonNull
  public final View dvAddress;

  @NonNull
  public final View dvBackToBackBottom;

  @NonNull
  public final View dvBackToBackTop;

  /**
   * The Group fields are ConstraintLayout helpers that apply their own visibility to every view
   * they reference. Setting visibility on a member view directly can therefore be overridden by
   * its Group at the next layout pass.
   */
  @NonNull
  public final Group gpAddress;

  @NonNull
  public final Group gpChatCall;

  @NonNull
  public final Group gpNextTripDetail;

  @NonNull
  public final Group gpNormalTripView;

  @NonNull
  public final ImageView ivAddressPin;

  @NonNull
  public final AppCompatImageView ivBackToBack;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCallNextTripClient;

  @NonNull
  public final AppCompatImageView ivCancelNextTrip;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivChatNextTripClient;

  @NonNull
  public final AppCompatImageView ivFareEstimate;

  @NonNull
  public final AppCompatImageView ivNextTripUserImage;

  @NonNull
  public final AppCompatImageView ivPaymentMode;

  @NonNull
  public final AppCompatImageView ivPaymentModeStreetPickup;

  @NonNull
  public final AppCompatImageView ivSheetArrow;

  @NonNull
  public final AppCompatImageView ivSheetArrowShadow;

  @NonNull
  public final AppCompatImageView ivTagFriendAndFamily;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivWaiting;

  /**
   * Not every field with the ll prefix is a LinearLayoutCompat. llClientDetail and llStatus are,
   * but llFareEstimate and llTimerUpdate are ConstraintLayout and llSurgeDetail is a
   * MaterialCardView. Go by the declared type, because casting to another layout class throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llClientDetail;

  @NonNull
  public final ConstraintLayout llFareEstimate;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final MaterialCardView llSurgeDetail;

  @NonNull
  public final ConstraintLayout llTimerUpdate;

  /**
   * ContentLoadingProgressBar applies a delay and a minimum display time to show and hide. A call
   * to show may not make it visible at once, and hide may wait before it disappears.
   */
  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final RecyclerView rcvDeliveryStatus;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final SlideToActView svToChangeStatus;

  @NonNull
  public final MaterialSwitch swBackToBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackToBackStatus;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvEstLabel;

  @NonNull
  public final TextView tvEstimateDistance;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvFareEstLabel;

  @NonNull
  public final TextView tvFareEstimate;

  @NonNull
  public final TextView tvFarePriceUpdate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMissedCall;

  @NonNull
  public final TextView tvMissedCallForNextTrip;

  @NonNull
  public final TextView tvNextCustomer;

  @NonNull
  public final TextView tvNextTripDuration;

  @NonNull
  public final TextView tvNextTripPickupAddress;

  @NonNull
  public final TextView tvNextTripUserName;

  @NonNull
  public final TextView tvNextTripUserRate;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPaymentLabelStreetPickup;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentModeStreetPickup;

  @NonNull
  public final TextView tvSurgeLabel;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUnreadChatForNextTrip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameStreetPickup;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final TextView tvWaitingPriceUpdate;

  public LayoutClientDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnCancelTrip, @NonNull AppCompatTextView btnContactSupport,
      @NonNull CardView cardUserDetail, @NonNull ConstraintLayout clActions,
      @NonNull ConstraintLayout clBackToBack, @NonNull ConstraintLayout clChampionBackToBack,
      @NonNull ConstraintLayout clEstimate, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clNextTripDetail, @NonNull ConstraintLayout clStreetPickup,
      @NonNull ConstraintLayout clUserDetails, @NonNull View dvAddress,
      @NonNull View dvBackToBackBottom, @NonNull View dvBackToBackTop, @NonNull Group gpAddress,
      @NonNull Group gpChatCall, @NonNull Group gpNextTripDetail, @NonNull Group gpNormalTripView,
      @NonNull ImageView ivAddressPin, @NonNull AppCompatImageView ivBackToBack,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivCallNextTripClient,
      @NonNull AppCompatImageView ivCancelNextTrip, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivChatNextTripClient,
      @NonNull AppCompatImageView ivFareEstimate, @NonNull AppCompatImageView ivNextTripUserImage,
      @NonNull AppCompatImageView ivPaymentMode,
      @NonNull AppCompatImageView ivPaymentModeStreetPickup,
      @NonNull AppCompatImageView ivSheetArrow, @NonNull AppCompatImageView ivSheetArrowShadow,
      @NonNull AppCompatImageView ivTagFriendAndFamily, @NonNull AppCompatImageView ivUserImage,
      @NonNull AppCompatImageView ivWaiting, @NonNull LinearLayoutCompat llClientDetail,
      @NonNull ConstraintLayout llFareEstimate, @NonNull LinearLayoutCompat llStatus,
      @NonNull MaterialCardView llSurgeDetail, @NonNull ConstraintLayout llTimerUpdate,
      @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull RecyclerView rcvDeliveryStatus, @NonNull RelativeLayout rlCall,
      @NonNull RelativeLayout rlChat, @NonNull SlideToActView svToChangeStatus,
      @NonNull MaterialSwitch swBackToBack, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvBackToBackStatus, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvEstLabel, @NonNull TextView tvEstimateDistance,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvFareEstLabel,
      @NonNull TextView tvFareEstimate, @NonNull TextView tvFarePriceUpdate,
      @NonNull TextView tvMessage, @NonNull TextView tvMissedCall,
      @NonNull TextView tvMissedCallForNextTrip, @NonNull TextView tvNextCustomer,
      @NonNull TextView tvNextTripDuration, @NonNull TextView tvNextTripPickupAddress,
      @NonNull TextView tvNextTripUserName, @NonNull TextView tvNextTripUserRate,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvPaymentLabelStreetPickup,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvPaymentModeStreetPickup,
      @NonNull TextView tvSurgeLabel, @NonNull TextView tvTimer, @NonNull TextView tvUnread,
      @NonNull TextView tvUnreadChatForNextTrip, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameStreetPickup, @NonNull TextView tvUserRate,
      @NonNull TextView tvWaitingPriceUpdate) {
    // Assigned separately from cardUserDetail, although bind passes the same object for both.
    this.rootView = rootView;
    this.btnCancelTrip = btnCancelTrip;
    this.btnContactSupport = btnContactSupport;
    this.cardUserDetail = cardUserDetail;
    this.clActions = clActions;
    this.clBackToBack = clBackToBack;
    this.clChampionBackToBack = clChampionBackToBack;
    this.clEstimate = clEstimate;
    this.clMessage = clMessage;
    this.clNextTripDetail = clNextTripDetail;
    this.clStreetPickup = clStreetPickup;
    this.clUserDetails = clUserDetails;
    this.dvAddress = dvAddress;
    this.dvBackToBackBottom = dvBackToBackBottom;
    this.dvBackToBackTop = dvBackToBackTop;
    this.gpAddress = gpAddress;
    this.gpChatCall = gpChatCall;
    this.gpNextTripDetail = gpNextTripDetail;
    this.gpNormalTripView = gpNormalTripView;
    this.ivAddressPin = ivAddressPin;
    this.ivBackToBack = ivBackToBack;
    this.ivCall = ivCall;
    this.ivCallNextTripClient = ivCallNextTripClient;
    this.ivCancelNextTrip = ivCancelNextTrip;
    this.ivChat = ivChat;
    this.ivChatNextTripClient = ivChatNextTripClient;
    this.ivFareEstimate = ivFareEstimate;
    this.ivNextTripUserImage = ivNextTripUserImage;
    this.ivPaymentMode = ivPaymentMode;
    this.ivPaymentModeStreetPickup = ivPaymentModeStreetPickup;
    this.ivSheetArrow = ivSheetArrow;
    this.ivSheetArrowShadow = ivSheetArrowShadow;
    this.ivTagFriendAndFamily = ivTagFriendAndFamily;
    this.ivUserImage = ivUserImage;
    this.ivWaiting = ivWaiting;
    this.llClientDetail = llClientDetail;
    this.llFareEstimate = llFareEstimate;
    this.llStatus = llStatus;
    this.llSurgeDetail = llSurgeDetail;
    this.llTimerUpdate = llTimerUpdate;
    this.progressCircular = progressCircular;
    this.rcvDeliveryStatus = rcvDeliveryStatus;
    this.rlCall = rlCall;
    this.rlChat = rlChat;
    this.svToChangeStatus = svToChangeStatus;
    this.swBackToBack = swBackToBack;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAmount = tvAmount;
    this.tvBackToBackStatus = tvBackToBackStatus;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEstLabel = tvEstLabel;
    this.tvEstimateDistance = tvEstimateDistance;
    this.tvEstimateTime = tvEstimateTime;
    this.tvFareEstLabel = tvFareEstLabel;
    this.tvFareEstimate = tvFareEstimate;
    this.tvFarePriceUpdate = tvFarePriceUpdate;
    this.tvMessage = tvMessage;
    this.tvMissedCall = tvMissedCall;
    this.tvMissedCallForNextTrip = tvMissedCallForNextTrip;
    this.tvNextCustomer = tvNextCustomer;
    this.tvNextTripDuration = tvNextTripDuration;
    this.tvNextTripPickupAddress = tvNextTripPickupAddress;
    this.tvNextTripUserName = tvNextTripUserName;
    this.tvNextTripUserRate = tvNextTripUserRate;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPaymentLabelStreetPickup = tvPaymentLabelStreetPickup;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentModeStreetPickup = tvPaymentModeStreetPickup;
    this.tvSurgeLabel = tvSurgeLabel;
    this.tvTimer = tvTimer;
    this.tvUnread = tvUnread;
    this.tvUnreadChatForNextTrip = tvUnreadChatForNextTrip;
    this.tvUserName = tvUserName;
    this.tvUserNameStreetPickup = tvUserNameStreetPickup;
    this.tvUserRate = tvUserRate;
    this.tvWaitingPriceUpdate = tvWaitingPriceUpdate;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, so callers get the card without a
   * cast. When the binding was inflated unattached, this is the view the caller must add to a
   * window or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout parameters for the root. Width, height
   * and margins declared on the root element are then ignored until the caller adds the view to a
   * parent with its own parameters.
   */
  @NonNull
  public static LayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. Precondition: parent must be non-null whenever
   * attachToParent is true, because it is dereferenced to add the view.
   */
  @NonNull
  public static LayoutClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new root when told to attach. Passing false keeps root pointing at the
    // CardView that bind needs. A non-null parent still lets the inflater generate matching layout
    // parameters for it.
    View root = inflater.inflate(R.layout.layout_client_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same tree as letting the inflater attach
      // it, while keeping the reference to the layout's own top view.
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required view is missing, the exception
    // reaches the caller but the inflated layout stays inside parent.
    return bind(root);
  }

  /**
   * rootView must be the CardView at the top of this layout, and every id looked up below must
   * exist under it. Each call returns a new binding, so binding the same root twice gives two
   * objects that refer to the same views.
   */
  @NonNull
  public static LayoutClientDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error path can name it.
    int id;
    // Each null result breaks out of this block to the error path below. The block ends in a
    // return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.btnCancelTrip;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The generic result is cast to the declared type, so a view of an unrelated class
      // carrying this id raises ClassCastException here rather than the missing-view error.
      AppCompatTextView btnCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTrip == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      AppCompatTextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so for a root that is not a CardView the
      // outcome depends on order. If btnCancelTrip or btnContactSupport is missing, the caller
      // sees only the NullPointerException below; otherwise this line throws ClassCastException.
      CardView cardUserDetail = (CardView) rootView;

      // Lookups follow the order in which the fields are declared, and only the first absent id is
      // reported. For example, if both ivChat and tvTimer are missing, the message names ivChat;
      // once that is added, the next run reports tvTimer.
      id = R.id.clActions;
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.clBackToBack;
      ConstraintLayout clBackToBack = ViewBindings.findChildViewById(rootView, id);
      if (clBackToBack == null) {
        break missingId;
      }

      id = R.id.clChampionBackToBack;
      ConstraintLayout clChampionBackToBack = ViewBindings.findChildViewById(rootView, id);
      if (clChampionBackToBack == null) {
        break missingId;
      }

      id = R.id.clEstimate;
      ConstraintLayout clEstimate = ViewBindings.findChildViewById(rootView, id);
      if (clEstimate == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clNextTripDetail;
      ConstraintLayout clNextTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNextTripDetail == null) {
        break missingId;
      }

      id = R.id.clStreetPickup;
      ConstraintLayout clStreetPickup = ViewBindings.findChildViewById(rootView, id);
      if (clStreetPickup == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
        break missingId;
      }

      // The declared type is View, so any view class found under this id is accepted and only its
      // absence fails.
      id = R.id.dvAddress;
      View dvAddress = ViewBindings.findChildViewById(rootView, id);
      if (dvAddress == null) {
        break missingId;
      }

      id = R.id.dvBackToBackBottom;
      View dvBackToBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (dvBackToBackBottom == null) {
        break missingId;
      }

      id = R.id.dvBackToBackTop;
      View dvBackToBackTop = ViewBindings.findChildViewById(rootView, id);
      if (dvBackToBackTop == null) {
        break missingId;
      }

      // A Group is itself a zero-size View in the hierarchy, so it is found by id like any other
      // child.
      id = R.id.gpAddress;
      Group gpAddress = ViewBindings.findChildViewById(rootView, id);
      if (gpAddress == null) {
        break missingId;
      }

      id = R.id.gpChatCall;
      Group gpChatCall = ViewBindings.findChildViewById(rootView, id);
      if (gpChatCall == null) {
        break missingId;
      }

      id = R.id.gpNextTripDetail;
      Group gpNextTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpNextTripDetail == null) {
        break missingId;
      }

      id = R.id.gpNormalTripView;
      Group gpNormalTripView = ViewBindings.findChildViewById(rootView, id);
      if (gpNormalTripView == null) {
        break missingId;
      }

      // The only image lookup typed as plain ImageView. The others require AppCompatImageView, so
      // the layout element for those ids must be that class or a subclass of it.
      id = R.id.ivAddressPin;
      ImageView ivAddressPin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPin == null) {
        break missingId;
      }

      id = R.id.ivBackToBack;
      AppCompatImageView ivBackToBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToBack == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCallNextTripClient;
      AppCompatImageView ivCallNextTripClient = ViewBindings.findChildViewById(rootView, id);
      if (ivCallNextTripClient == null) {
        break missingId;
      }

      id = R.id.ivCancelNextTrip;
      AppCompatImageView ivCancelNextTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNextTrip == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivChatNextTripClient;
      AppCompatImageView ivChatNextTripClient = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNextTripClient == null) {
        break missingId;
      }

      id = R.id.ivFareEstimate;
      AppCompatImageView ivFareEstimate = ViewBindings.findChildViewById(rootView, id);
      if (ivFareEstimate == null) {
        break missingId;
      }

      id = R.id.ivNextTripUserImage;
      AppCompatImageView ivNextTripUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTripUserImage == null) {
        break missingId;
      }

      id = R.id.ivPaymentMode;
      AppCompatImageView ivPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMode == null) {
        break missingId;
      }

      id = R.id.ivPaymentModeStreetPickup;
      AppCompatImageView ivPaymentModeStreetPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentModeStreetPickup == null) {
        break missingId;
      }

      id = R.id.ivSheetArrow;
      AppCompatImageView ivSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetArrow == null) {
        break missingId;
      }

      id = R.id.ivSheetArrowShadow;
      AppCompatImageView ivSheetArrowShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetArrowShadow == null) {
        break missingId;
      }

      id = R.id.ivTagFriendAndFamily;
      AppCompatImageView ivTagFriendAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFriendAndFamily == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivWaiting;
      AppCompatImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.llClientDetail;
      LinearLayoutCompat llClientDetail = ViewBindings.findChildViewById(rootView, id);
      if (llClientDetail == null) {
        break missingId;
      }

      // Expects a ConstraintLayout despite the prefix. Changing this element to a
      // LinearLayoutCompat to match the name would throw ClassCastException here.
      id = R.id.llFareEstimate;
      ConstraintLayout llFareEstimate = ViewBindings.findChildViewById(rootView, id);
      if (llFareEstimate == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llSurgeDetail;
      MaterialCardView llSurgeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSurgeDetail == null) {
        break missingId;
      }

      id = R.id.llTimerUpdate;
      ConstraintLayout llTimerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llTimerUpdate == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // Only the view is fetched. This binding sets no adapter or layout manager on it.
      id = R.id.rcvDeliveryStatus;
      RecyclerView rcvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.svToChangeStatus;
      SlideToActView svToChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (svToChangeStatus == null) {
        break missingId;
      }

      id = R.id.swBackToBack;
      MaterialSwitch swBackToBack = ViewBindings.findChildViewById(rootView, id);
      if (swBackToBack == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBackToBackStatus;
      TextView tvBackToBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToBackStatus == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvEstLabel;
      TextView tvEstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstLabel == null) {
        break missingId;
      }

      id = R.id.tvEstimateDistance;
      TextView tvEstimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDistance == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvFareEstLabel;
      TextView tvFareEstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFareEstLabel == null) {
        break missingId;
      }

      id = R.id.tvFareEstimate;
      TextView tvFareEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvFareEstimate == null) {
        break missingId;
      }

      id = R.id.tvFarePriceUpdate;
      TextView tvFarePriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFarePriceUpdate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMissedCall;
      TextView tvMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedCall == null) {
        break missingId;
      }

      id = R.id.tvMissedCallForNextTrip;
      TextView tvMissedCallForNextTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedCallForNextTrip == null) {
        break missingId;
      }

      id = R.id.tvNextCustomer;
      TextView tvNextCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCustomer == null) {
        break missingId;
      }

      id = R.id.tvNextTripDuration;
      TextView tvNextTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTripDuration == null) {
        break missingId;
      }

      id = R.id.tvNextTripPickupAddress;
      TextView tvNextTripPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTripPickupAddress == null) {
        break missingId;
      }

      id = R.id.tvNextTripUserName;
      TextView tvNextTripUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTripUserName == null) {
        break missingId;
      }

      id = R.id.tvNextTripUserRate;
      TextView tvNextTripUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTripUserRate == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentLabelStreetPickup;
      TextView tvPaymentLabelStreetPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabelStreetPickup == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPaymentModeStreetPickup;
      TextView tvPaymentModeStreetPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeStreetPickup == null) {
        break missingId;
      }

      id = R.id.tvSurgeLabel;
      TextView tvSurgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvUnreadChatForNextTrip;
      TextView tvUnreadChatForNextTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadChatForNextTrip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameStreetPickup;
      TextView tvUserNameStreetPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameStreetPickup == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every listed id was found, so each field of
      // the result refers to a real view.
      id = R.id.tvWaitingPriceUpdate;
      TextView tvWaitingPriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPriceUpdate == null) {
        break missingId;
      }

      // The root is cast to CardView again. This cannot fail here, because the same cast already
      // succeeded when cardUserDetail was set. Arguments must follow the constructor's parameter
      // order exactly.
      return new LayoutClientDetailBinding((CardView) rootView, btnCancelTrip, btnContactSupport,
          cardUserDetail, clActions, clBackToBack, clChampionBackToBack, clEstimate, clMessage,
          clNextTripDetail, clStreetPickup, clUserDetails, dvAddress, dvBackToBackBottom,
          dvBackToBackTop, gpAddress, gpChatCall, gpNextTripDetail, gpNormalTripView, ivAddressPin,
          ivBackToBack, ivCall, ivCallNextTripClient, ivCancelNextTrip, ivChat, ivChatNextTripClient,
          ivFareEstimate, ivNextTripUserImage, ivPaymentMode, ivPaymentModeStreetPickup,
          ivSheetArrow, ivSheetArrowShadow, ivTagFriendAndFamily, ivUserImage, ivWaiting, llClientDetail,
          llFareEstimate, llStatus, llSurgeDetail, llTimerUpdate, progressCircular,
          rcvDeliveryStatus, rlCall, rlChat, svToChangeStatus, swBackToBack, tvAddress,
          tvAddressLabel, tvAmount, tvBackToBackStatus, tvDistanceLabel, tvEstLabel,
          tvEstimateDistance, tvEstimateTime, tvFareEstLabel, tvFareEstimate, tvFarePriceUpdate,
          tvMessage, tvMissedCall, tvMissedCallForNextTrip, tvNextCustomer, tvNextTripDuration,
          tvNextTripPickupAddress, tvNextTripUserName, tvNextTripUserRate, tvPaymentLabel,
          tvPaymentLabelStreetPickup, tvPaymentMode, tvPaymentModeStreetPickup, tvSurgeLabel,
          tvTimer, tvUnread, tvUnreadChatForNextTrip, tvUserName, tvUserNameStreetPickup, tvUserRate,
          tvWaitingPriceUpdate);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns it into a name of the form package:type/entry, for example ending in
    // id/tvTimer when that view is missing. getResourceName itself throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract, since it never returns null. A caller that
    // catches this should treat the layout file and this class as out of step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
