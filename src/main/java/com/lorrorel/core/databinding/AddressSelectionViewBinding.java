/*
 * Holds typed references to 25 child views of the address_selection_view layout, so callers look
 * each one up only once. inflate adds the layout into a caller-supplied parent and then calls bind
 * on that parent, which makes the parent itself the root view. bind can also be called directly on
 * a view that already contains the layout. bind resolves every id in a fixed order and stops at
 * the first one it cannot find, so a binding object exists only when every view was found. After
 * that, the final fields never change.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * views this layout has.
 */
public final class AddressSelectionViewBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind. Because inflate attaches into
   * the parent, this root is the caller's container rather than a view created here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clRcvAddress;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final NestedScrollView cvSearchLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fSelectedAddress;

  @NonNull
  public final ShimmerFrameLayout fshimmerAddress;

  /**
   * Guidelines draw nothing, but they are bound like any other view, so a layout without one still
   * fails in bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDeliveryPin;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatImageView ivEmptySearch;

  @NonNull
  public final LinearLayoutCompat llEmptySearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvNearByLocations;

  /**
   * This is the project's own com.lorrorel.core.components.SearchView, not
   * android.widget.SearchView, so its API is the one in that package.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView shimmerAddress;

  @NonNull
  public final TextView shimmerSelectedAddress;

  @NonNull
  public final TextView tvEmptySearchMsg;

  @NonNull
  public final TextView tvMapDeliveryAddress;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final AppCompatTextView tvSelectedAddress;

  @NonNull
  public final TextView tvSelectedAddress2;

  @NonNull
  public final View viewSroll;

  /**
   * Stores the views exactly as received and does no lookup or null check itself. Calling it
   * directly skips the non-null guarantee that bind gives for each field.
   */
  public AddressSelectionViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clRcvAddress,
      @NonNull ConstraintLayout clTop, @NonNull NestedScrollView cvSearchLocation,
      @NonNull View divider, @NonNull ConstraintLayout fSelectedAddress,
      @NonNull ShimmerFrameLayout fshimmerAddress, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivDeliveryPin,
      @NonNull AppCompatImageView ivEditAddress, @NonNull AppCompatImageView ivEmptySearch,
      @NonNull LinearLayoutCompat llEmptySearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rcvAddress, @NonNull RecyclerView rcvNearByLocations,
      @NonNull SearchView searchView, @NonNull View shadow, @NonNull AppCompatImageView shimmerAddress,
      @NonNull TextView shimmerSelectedAddress, @NonNull TextView tvEmptySearchMsg,
      @NonNull TextView tvMapDeliveryAddress, @NonNull TextView tvRecentAddress,
      @NonNull AppCompatTextView tvSelectedAddress, @NonNull TextView tvSelectedAddress2,
      @NonNull View viewSroll) {
    this.rootView = rootView;
    this.clRcvAddress = clRcvAddress;
    this.clTop = clTop;
    this.cvSearchLocation = cvSearchLocation;
    this.divider = divider;
    this.fSelectedAddress = fSelectedAddress;
    this.fshimmerAddress = fshimmerAddress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDeliveryPin = ivDeliveryPin;
    this.ivEditAddress = ivEditAddress;
    this.ivEmptySearch = ivEmptySearch;
    this.llEmptySearch = llEmptySearch;
    this.llMain = llMain;
    this.rcvAddress = rcvAddress;
    this.rcvNearByLocations = rcvNearByLocations;
    this.searchView = searchView;
    this.shadow = shadow;
    this.shimmerAddress = shimmerAddress;
    this.shimmerSelectedAddress = shimmerSelectedAddress;
    this.tvEmptySearchMsg = tvEmptySearchMsg;
    this.tvMapDeliveryAddress = tvMapDeliveryAddress;
    this.tvRecentAddress = tvRecentAddress;
    this.tvSelectedAddress = tvSelectedAddress;
    this.tvSelectedAddress2 = tvSelectedAddress2;
    this.viewSroll = viewSroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, this one offers no attachToParent choice. The layout is
   * always added into parent, and the binding is rooted at parent.
   */
  @NonNull
  public static AddressSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because the views are both inserted into it and then looked up
    // through it. A null parent fails here with a named exception, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the new views to that root. Its return value is
    // ignored because bind is given the parent directly.
    inflater.inflate(R.layout.address_selection_view, parent);
    return bind(parent);
  }

  /**
   * Looks up each id among rootView's descendants with ViewBindings.findChildViewById. The first
   * lookup that returns null ends the search. For example, if rcvAddress is absent, the lookups
   * from rcvNearByLocations onward never run, and the error names rcvAddress.
   */
  @NonNull
  public static AddressSelectionViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a break,
    // instead of repeating the throw 25 times. Control leaves the block only through a break,
    // because the success path returns inside it.
    missingId: {
      id = R.id.clRcvAddress;
      ConstraintLayout clRcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRcvAddress == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvSearchLocation;
      NestedScrollView cvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fSelectedAddress;
      ConstraintLayout fSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (fSelectedAddress == null) {
        break missingId;
      }

      id = R.id.fshimmerAddress;
      ShimmerFrameLayout fshimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (fshimmerAddress == null) {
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

      id = R.id.ivDeliveryPin;
      AppCompatImageView ivDeliveryPin = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPin == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      AppCompatImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivEmptySearch;
      AppCompatImageView ivEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySearch == null) {
        break missingId;
      }

      id = R.id.llEmptySearch;
      LinearLayoutCompat llEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearch == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcvNearByLocations;
      RecyclerView rcvNearByLocations = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearByLocations == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shimmerAddress;
      AppCompatImageView shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.shimmerSelectedAddress;
      TextView shimmerSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvEmptySearchMsg;
      TextView tvEmptySearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearchMsg == null) {
        break missingId;
      }

      id = R.id.tvMapDeliveryAddress;
      TextView tvMapDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvRecentAddress;
      TextView tvRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress;
      AppCompatTextView tvSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress2;
      TextView tvSelectedAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress2 == null) {
        break missingId;
      }

      id = R.id.viewSroll;
      View viewSroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSroll == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The argument order must match the
      // constructor's parameters. Several parameters share a type, such as the two RecyclerViews
      // and the many TextViews, so swapping two of them would still compile but bind the wrong
      // views.
      return new AddressSelectionViewBinding(rootView, clRcvAddress, clTop, cvSearchLocation,
          divider, fSelectedAddress, fshimmerAddress, guidelineEnd, guidelineStart, ivDeliveryPin,
          ivEditAddress, ivEmptySearch, llEmptySearch, llMain, rcvAddress, rcvNearByLocations,
          searchView, shadow, shimmerAddress, shimmerSelectedAddress, tvEmptySearchMsg,
          tvMapDeliveryAddress, tvRecentAddress, tvSelectedAddress, tvSelectedAddress2, viewSroll);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the view instead of showing a raw number. This call can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked NullPointerException means callers of bind and inflate need no try
    // block. A layout variant that lacks any bound view crashes here at bind time instead of at
    // the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
