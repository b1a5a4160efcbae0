/*
 * Holds typed references to the views of the fragment_map layout, whose root is a
 * ConstraintLayout: a map view, a services list with a page indicator, a wallet area, floating
 * buttons and text labels. Two included sub-layouts are kept as nested bindings built by
 * GoOnlineDialogBinding.bind and RechargeBinding.bind, not as raw views. Callers go through
 * inflate, which hands the new root to bind, or call bind on an existing tree. bind checks 22 ids
 * in a fixed order and binds each nested layout as soon as its host view is found. The first null
 * result from a_2.a ends the walk with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.CustomEventMapView;
import com.jalnoria.eber.driver.components.indicator.CirclePageIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.provider.R;

import a4.a_2;

public final class FragmentMapBinding {
  /**
   * Private, and exposed only through getRoot, typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnGoOffline;

  public final CardView cardServices;

  public final CirclePageIndicator circleIndicator;

  public final ConstraintLayout clWallet;

  /**
   * A nested binding for an included layout, not a view; its views are reached through that
   * binding's own fields.
   */
  public final GoOnlineDialogBinding dialogGoOnline;

  /**
   * Also a nested binding, built from the view found under dialogTopUpWarning.
   */
  public final RechargeBinding dialogTopUpWarning;

  /**
   * A ConstraintLayout Group; visibility set on it applies to every view it references, so showing
   * or hiding it affects several views at once.
   */
  public final Group gpChampionMap;

  public final Group gpGoOffLine;

  public final FloatingActionButton ivChampionMap;

  public final AppCompatImageView ivHistory;

  public final FloatingActionButton ivHotZone;

  public final AppCompatImageView ivQrCode;

  public final FloatingActionButton ivTargetLocation;

  public final AppCompatImageView ivTopUp;

  public final LinearLayout llWalletData;

  public final CustomEventMapView mapView;

  public final RecyclerView rcvServices;

  public final TextView tvBalance;

  public final TextView tvBalanceValue;

  public final TextView tvHistory;

  public final TextView tvQrCode;

  public final TextView tvTopUp;

  /**
   * Private: only bind creates instances, and only after every lookup has passed.
   */
  private FragmentMapBinding(ConstraintLayout rootView, Button btnGoOffline, CardView cardServices,
      CirclePageIndicator circleIndicator, ConstraintLayout clWallet,
      GoOnlineDialogBinding dialogGoOnline, RechargeBinding dialogTopUpWarning, Group gpChampionMap,
      Group gpGoOffLine, FloatingActionButton ivChampionMap, AppCompatImageView ivHistory,
      FloatingActionButton ivHotZone, AppCompatImageView ivQrCode,
      FloatingActionButton ivTargetLocation, AppCompatImageView ivTopUp, LinearLayout llWalletData,
      CustomEventMapView mapView, RecyclerView rcvServices, TextView tvBalance,
      TextView tvBalanceValue, TextView tvHistory, TextView tvQrCode, TextView tvTopUp) {
    this.rootView = rootView;
    this.btnGoOffline = btnGoOffline;
    this.cardServices = cardServices;
    this.circleIndicator = circleIndicator;
    this.clWallet = clWallet;
    this.dialogGoOnline = dialogGoOnline;
    this.dialogTopUpWarning = dialogTopUpWarning;
    this.gpChampionMap = gpChampionMap;
    this.gpGoOffLine = gpGoOffLine;
    this.ivChampionMap = ivChampionMap;
    this.ivHistory = ivHistory;
    this.ivHotZone = ivHotZone;
    this.ivQrCode = ivQrCode;
    this.ivTargetLocation = ivTargetLocation;
    this.ivTopUp = ivTopUp;
    this.llWalletData = llWalletData;
    this.mapView = mapView;
    this.rcvServices = rcvServices;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvHistory = tvHistory;
    this.tvQrCode = tvQrCode;
    this.tvTopUp = tvTopUp;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root receives no layout params from a container.
   */
  public static FragmentMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
   * own root and its ConstraintLayout cast holds. parent must be non-null when attachToParent is
   * true.
   */
  public static FragmentMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMapBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnGoOffline;
      Button btnGoOffline = (Button) a_2.a(rootView, id);
      if (btnGoOffline == null) {
        break missingId;
      }

      id = R.id.cardServices;
      CardView cardServices = (CardView) a_2.a(rootView, id);
      if (cardServices == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = (CirclePageIndicator) a_2.a(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = (ConstraintLayout) a_2.a(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.dialogGoOnline;
      // Looked up as a plain View because the included layout decides its type. An exception
      // thrown by GoOnlineDialogBinding.bind for its own missing views propagates from here
      // unchanged, before any later id of this layout is checked.
      View dialogGoOnline = a_2.a(rootView, id);
      if (dialogGoOnline == null) {
        break missingId;
      }
      GoOnlineDialogBinding binding_dialogGoOnline = GoOnlineDialogBinding.bind(dialogGoOnline);

      id = R.id.dialogTopUpWarning;
      // As with dialogGoOnline, a failure inside RechargeBinding.bind surfaces here and stops the
      // walk, so ids from gpChampionMap onward are not checked.
      View dialogTopUpWarning = a_2.a(rootView, id);
      if (dialogTopUpWarning == null) {
        break missingId;
      }
      RechargeBinding binding_dialogTopUpWarning = RechargeBinding.bind(dialogTopUpWarning);

      id = R.id.gpChampionMap;
      Group gpChampionMap = (Group) a_2.a(rootView, id);
      if (gpChampionMap == null) {
        break missingId;
      }

      id = R.id.gpGoOffLine;
      Group gpGoOffLine = (Group) a_2.a(rootView, id);
      if (gpGoOffLine == null) {
        break missingId;
      }

      id = R.id.ivChampionMap;
      FloatingActionButton ivChampionMap = (FloatingActionButton) a_2.a(rootView, id);
      if (ivChampionMap == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = (AppCompatImageView) a_2.a(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivHotZone;
      FloatingActionButton ivHotZone = (FloatingActionButton) a_2.a(rootView, id);
      if (ivHotZone == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = (AppCompatImageView) a_2.a(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      FloatingActionButton ivTargetLocation = (FloatingActionButton) a_2.a(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.ivTopUp;
      AppCompatImageView ivTopUp = (AppCompatImageView) a_2.a(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.llWalletData;
      LinearLayout llWalletData = (LinearLayout) a_2.a(rootView, id);
      if (llWalletData == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomEventMapView mapView = (CustomEventMapView) a_2.a(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rcvServices;
      RecyclerView rcvServices = (RecyclerView) a_2.a(rootView, id);
      if (rcvServices == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) a_2.a(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = (TextView) a_2.a(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = (TextView) a_2.a(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = (TextView) a_2.a(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = (TextView) a_2.a(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws a
      // ClassCastException after all 22 lookups have succeeded.
      return new FragmentMapBinding((ConstraintLayout) rootView, btnGoOffline, cardServices,
          circleIndicator, clWallet, binding_dialogGoOnline, binding_dialogTopUpWarning,
          gpChampionMap, gpGoOffLine, ivChampionMap, ivHistory, ivHotZone, ivQrCode,
          ivTargetLocation, ivTopUp, llWalletData, mapView, rcvServices, tvBalance, tvBalanceValue,
          tvHistory, tvQrCode, tvTopUp);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message; an
    // id absent from the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
