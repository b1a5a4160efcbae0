/*
 * Binds the fragment_map layout to typed fields: the root CoordinatorLayout, a MapView, floating
 * action buttons, image views, wallet balance widgets, and two nested bindings for included
 * layouts. Callers either inflate, which creates the view tree and then calls bind, or call bind
 * on a tree they already have. bind resolves every field in a fixed order and stops at the first
 * id it cannot find, throwing with that id's resource name. A returned object therefore has no
 * null fields. rootView and clMain are the same object.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final FloatingActionButton ivChampionMap;

  @NonNull
  public final FloatingActionButton ivExpandSurgeArea;

  @NonNull
  public final AppCompatImageView ivLorrorelIcon;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final CardView ivMenu;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final FloatingActionButton ivTargetLocation;

  @NonNull
  public final AppCompatImageView ivTopUp;

  /**
   * Holds a binding, not a View. It is built from the view found under R.id.layoutHomeBottomsheet,
   * and the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutHomeBottomsheetBinding layoutHomeBottomsheet;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout llWalletData;

  /**
   * Like layoutHomeBottomsheet, this is a binding made from the view found under
   * R.id.lyNotification, not the view itself.
   */
  @NonNull
  public final HomeNotificationBinding lyNotification;

  /**
   * Storing the MapView here does not start it. The Maps SDK expects the host to forward lifecycle
   * calls such as onCreate and onResume to this view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShimmerFrameLayout shimmerWalletBalance;

  @NonNull
  public final TextInputLayout tilBalance;

  @NonNull
  public final ConstraintLayout toolbarAppUi;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final EditText tvBalanceValue;

  public FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clWallet, @NonNull FloatingActionButton ivChampionMap,
      @NonNull FloatingActionButton ivExpandSurgeArea, @NonNull AppCompatImageView ivLorrorelIcon,
      @NonNull AppCompatImageView ivHistory, @NonNull CardView ivMenu,
      @NonNull AppCompatImageView ivQrCode, @NonNull FloatingActionButton ivTargetLocation,
      @NonNull AppCompatImageView ivTopUp,
      @NonNull LayoutHomeBottomsheetBinding layoutHomeBottomsheet,
      @NonNull LinearLayout llTopView, @NonNull LinearLayout llWalletData,
      @NonNull HomeNotificationBinding lyNotification, @NonNull MapView mapView,
      @NonNull ShimmerFrameLayout shimmerWalletBalance, @NonNull TextInputLayout tilBalance,
      @NonNull ConstraintLayout toolbarAppUi, @NonNull TextView tvBalance,
      @NonNull EditText tvBalanceValue) {
    // The constructor stores its arguments as given. The non-null guarantee comes from bind, so
    // code that calls the constructor directly must pass real views.
    this.rootView = rootView;
    this.clMain = clMain;
    this.clWallet = clWallet;
    this.ivChampionMap = ivChampionMap;
    this.ivExpandSurgeArea = ivExpandSurgeArea;
    this.ivLorrorelIcon = ivLorrorelIcon;
    this.ivHistory = ivHistory;
    this.ivMenu = ivMenu;
    this.ivQrCode = ivQrCode;
    this.ivTargetLocation = ivTargetLocation;
    this.ivTopUp = ivTopUp;
    this.layoutHomeBottomsheet = layoutHomeBottomsheet;
    this.llTopView = llTopView;
    this.llWalletData = llWalletData;
    this.lyNotification = lyNotification;
    this.mapView = mapView;
    this.shimmerWalletBalance = shimmerWalletBalance;
    this.tilBalance = tilBalance;
    this.toolbarAppUi = toolbarAppUi;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, and
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clMain is the root itself, cast before any lookup. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException before any missing id can be reported.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;
      id = R.id.clWallet;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view of another type under this id throws ClassCastException rather than being treated
      // as missing.
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.ivChampionMap;
      FloatingActionButton ivChampionMap = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionMap == null) {
        break missingId;
      }

      id = R.id.ivExpandSurgeArea;
      FloatingActionButton ivExpandSurgeArea = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandSurgeArea == null) {
        break missingId;
      }

      id = R.id.ivLorrorelIcon;
      AppCompatImageView ivLorrorelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLorrorelIcon == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      CardView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      FloatingActionButton ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.ivTopUp;
      AppCompatImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.layoutHomeBottomsheet;
      // Fetched as a plain View because only the binding made from it on the next statement is
      // stored.
      View layoutHomeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBottomsheet == null) {
        break missingId;
      }
      // This nested bind runs before llTopView and the later ids are checked. If it throws, that
      // exception surfaces ahead of any report about those later views.
      LayoutHomeBottomsheetBinding binding_layoutHomeBottomsheet = LayoutHomeBottomsheetBinding.bind(layoutHomeBottomsheet);

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.llWalletData;
      LinearLayout llWalletData = ViewBindings.findChildViewById(rootView, id);
      if (llWalletData == null) {
        break missingId;
      }

      id = R.id.lyNotification;
      View lyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyNotification == null) {
        break missingId;
      }
      // Converted to a binding right after the null check, in the same way as the bottom sheet
      // above.
      HomeNotificationBinding binding_lyNotification = HomeNotificationBinding.bind(lyNotification);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shimmerWalletBalance;
      ShimmerFrameLayout shimmerWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWalletBalance == null) {
        break missingId;
      }

      id = R.id.tilBalance;
      TextInputLayout tilBalance = ViewBindings.findChildViewById(rootView, id);
      if (tilBalance == null) {
        break missingId;
      }

      id = R.id.toolbarAppUi;
      ConstraintLayout toolbarAppUi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppUi == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      EditText tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as clMain, so both fields refer to one view.
      return new FragmentMapBinding((CoordinatorLayout) rootView, clMain, clWallet, ivChampionMap,
          ivExpandSurgeArea, ivLorrorelIcon, ivHistory, ivMenu, ivQrCode, ivTargetLocation, ivTopUp,
          binding_layoutHomeBottomsheet, llTopView, llWalletData, binding_lyNotification, mapView,
          shimmerWalletBalance, tilBalance, toolbarAppUi, tvBalance, tvBalanceValue);
    }
    // The full resource name has the form "package:type/entry", e.g.
    // "com.lorrorel.provider:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and this String share a name without clashing, because Java keeps labels
    // apart from variable names. Example: if ivMenu is absent, id equals R.id.ivMenu when the
    // block is left, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
