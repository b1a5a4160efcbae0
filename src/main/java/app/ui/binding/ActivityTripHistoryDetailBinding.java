/*
 * Builds a typed holder for the trip-history detail screen by resolving nineteen required child
 * views plus one included toolbar from the inflated root. inflate and inflateDetached both go
 * through bind, and bind runs every lookup in a fixed nested order, stopping at the first null
 * result. The toolbar is not stored as a raw view; its view is handed to ToolbarBinding.bind, and
 * the resulting nested binding is kept. No binding is built unless every lookup succeeds, so each
 * public field is non-null once the constructor runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.CustomEventMapView;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ActivityTripHistoryDetailBinding {
  public final MyFontButtonBold complaintButton;

  public final CoordinatorLayout rootContent;

  /**
   * The two divider fields are declared as plain View because bind stores those lookup results
   * without casting them.
   */
  public final View dividerTop;

  public final View dividerBottom;

  public final LinearLayout tripTitleLayout;

  public final LinearLayout tripValueLayout;

  public final AppCompatImageView rateIcon;

  public final AppCompatImageView userPhotoImage;

  public final CustomEventMapView mapView;

  public final MyFontTextView complaintText;

  public final MyAppTitleFontTextView distanceLabel;

  public final MyFontTextView distanceValueText;

  public final MyFontTextView pickUpValueText;

  public final MyAppTitleFontTextView timeLabel;

  public final MyFontTextView timeValueText;

  public final MyAppTitleFontTextView tripLabel;

  public final MyFontTextView tripNumberText;

  public final MyAppTitleFontTextView tripPickUpLabel;

  public final MyFontTextView tripTimeText;

  public final MyAppTitleFontTextView userNameLabel;

  public final MyAppTitleFontTextView userRateLabel;

  public final RecyclerView invoiceItemsList;

  /**
   * Produced by passing the looked-up toolbar view to ToolbarBinding.bind. Any exception from that
   * call propagates out of this class's bind unchanged, before the lookups after it run.
   */
  public final ToolbarBinding toolbarInclude;

  /**
   * Holds the same CoordinatorLayout as rootContent; bind passes the cast root view to both
   * parameters.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * The parameter order differs from the field declaration order, and bind passes its arguments by
   * position. Many parameters share a type (MyFontTextView or MyAppTitleFontTextView), so
   * reordering either this list or the call in bind would compile and silently swap views between
   * fields.
   */
  private ActivityTripHistoryDetailBinding(CoordinatorLayout rootLayout,
      MyFontButtonBold complaintButton, CoordinatorLayout rootContent, View dividerTop,
      View dividerBottom, AppCompatImageView rateIcon, AppCompatImageView userPhotoImage,
      LinearLayout tripTitleLayout, LinearLayout tripValueLayout, CustomEventMapView mapView,
      RecyclerView invoiceItemsList, ToolbarBinding toolbarInclude, MyFontTextView complaintText,
      MyAppTitleFontTextView distanceLabel, MyFontTextView distanceValueText,
      MyFontTextView pickUpValueText, MyAppTitleFontTextView timeLabel,
      MyFontTextView timeValueText, MyAppTitleFontTextView tripLabel,
      MyFontTextView tripNumberText, MyAppTitleFontTextView tripPickUpLabel,
      MyFontTextView tripTimeText, MyAppTitleFontTextView userNameLabel,
      MyAppTitleFontTextView userRateLabel) {
    this.rootLayout = rootLayout;
    this.complaintButton = complaintButton;
    this.rootContent = rootContent;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.rateIcon = rateIcon;
    this.userPhotoImage = userPhotoImage;
    this.tripTitleLayout = tripTitleLayout;
    this.tripValueLayout = tripValueLayout;
    this.mapView = mapView;
    this.invoiceItemsList = invoiceItemsList;
    this.toolbarInclude = toolbarInclude;
    this.complaintText = complaintText;
    this.distanceLabel = distanceLabel;
    this.distanceValueText = distanceValueText;
    this.pickUpValueText = pickUpValueText;
    this.timeLabel = timeLabel;
    this.timeValueText = timeValueText;
    this.tripLabel = tripLabel;
    this.tripNumberText = tripNumberText;
    this.tripPickUpLabel = tripPickUpLabel;
    this.tripTimeText = tripTimeText;
    this.userNameLabel = userNameLabel;
    this.userRateLabel = userRateLabel;
  }

  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * The parent, when non-null, only supplies layout params during inflation because attachToRoot
   * is always false. The manual addView runs only when attachToParent is true, which therefore
   * needs a non-null parent.
   */
  public static ActivityTripHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.activity_trip_history_detail, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityTripHistoryDetailBinding inflateDetached(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each step assigns viewId before its lookup and nests the next step inside the non-null branch.
   * Any null result falls straight through to the throw with viewId naming the view that was
   * missing.
   */
  public static ActivityTripHistoryDetailBinding bind(View view) {
    int viewId;
    viewId = R.ViewIds.btnComplaint;
    final MyFontButtonBold btnComplaint = (MyFontButtonBold) a4.a_2.a(view, viewId);
    if(btnComplaint != null) {
      // The root is cast only after the first lookup succeeds. A root that is not a
      // CoordinatorLayout therefore raises ClassCastException here rather than the missing-view
      // exception.
      final CoordinatorLayout clMain = (CoordinatorLayout) view;
      viewId = R.ViewIds.dv1;
      final View dv1 = a4.a_2.a(view, viewId);
      if(dv1 != null) {
        viewId = R.ViewIds.dv2;
        final View dv2 = a4.a_2.a(view, viewId);
        if(dv2 != null) {
          viewId = R.ViewIds.ivRate;
          final AppCompatImageView ivRate = (AppCompatImageView) a4.a_2.a(view, viewId);
          if(ivRate != null) {
            viewId = R.ViewIds.ivUserPhoto;
            final AppCompatImageView ivUserPhoto = (AppCompatImageView) a4.a_2.a(view, viewId);
            if(ivUserPhoto != null) {
              viewId = R.ViewIds.llTripTitle;
              final LinearLayout llTripTitle = (LinearLayout) a4.a_2.a(view, viewId);
              if(llTripTitle != null) {
                viewId = R.ViewIds.llTripValue;
                final LinearLayout llTripValue = (LinearLayout) a4.a_2.a(view, viewId);
                if(llTripValue != null) {
                  viewId = R.ViewIds.mapView;
                  final CustomEventMapView mapView = (CustomEventMapView) a4.a_2.a(view, viewId);
                  if(mapView != null) {
                    viewId = R.ViewIds.rcvInvoiceItems;
                    final RecyclerView rcvInvoiceItems = (RecyclerView) a4.a_2.a(view, viewId);
                    if(rcvInvoiceItems != null) {
                      viewId = R.ViewIds.toolbar;
                      // The toolbar result is kept uncast because it is only an input to
                      // ToolbarBinding.bind below.
                      final View toolbar = a4.a_2.a(view, viewId);
                      if(toolbar != null) {
                        // The nested binding is built before the tvComplaint lookup, so a failure
                        // inside it stops bind before the remaining lookups run.
                        final ToolbarBinding toolbarInclude = ToolbarBinding.bind(toolbar);
                        viewId = R.ViewIds.tvComplaint;
                        final MyFontTextView tvComplaint = (MyFontTextView) a4.a_2.a(view, viewId);
                        if(tvComplaint != null) {
                          viewId = R.ViewIds.tvDistance;
                          final MyAppTitleFontTextView tvDistance = (MyAppTitleFontTextView) a4.a_2.a(view, viewId);
                          if(tvDistance != null) {
                            viewId = R.ViewIds.tvDistanceValue;
                            final MyFontTextView tvDistanceValue = (MyFontTextView) a4.a_2.a(view, viewId);
                            if(tvDistanceValue != null) {
                              viewId = R.ViewIds.tvPickUpValue;
                              final MyFontTextView tvPickUpValue = (MyFontTextView) a4.a_2.a(view, viewId);
                              if(tvPickUpValue != null) {
                                viewId = R.ViewIds.tvTime;
                                final MyAppTitleFontTextView tvTime = (MyAppTitleFontTextView) a4.a_2.a(view, viewId);
                                if(tvTime != null) {
                                  viewId = R.ViewIds.tvTimeValue;
                                  final MyFontTextView tvTimeValue = (MyFontTextView) a4.a_2.a(view, viewId);
                                  if(tvTimeValue != null) {
                                    viewId = R.ViewIds.tvTrip;
                                    final MyAppTitleFontTextView tvTrip = (MyAppTitleFontTextView) a4.a_2.a(view, viewId);
                                    if(tvTrip != null) {
                                      viewId = R.ViewIds.tvTripNumber;
                                      final MyFontTextView tvTripNumber = (MyFontTextView) a4.a_2.a(view, viewId);
                                      if(tvTripNumber != null) {
                                        viewId = R.ViewIds.tvTripPickUp;
                                        final MyAppTitleFontTextView tvTripPickUp = (MyAppTitleFontTextView) a4.a_2.a(view, viewId);
                                        if(tvTripPickUp != null) {
                                          viewId = R.ViewIds.tvTripTime;
                                          final MyFontTextView tvTripTime = (MyFontTextView) a4.a_2.a(view, viewId);
                                          if(tvTripTime != null) {
                                            viewId = R.ViewIds.tvUserName;
                                            final MyAppTitleFontTextView tvUserName = (MyAppTitleFontTextView) a4.a_2.a(view, viewId);
                                            if(tvUserName != null) {
                                              viewId = R.ViewIds.tvUserRate;
                                              final MyAppTitleFontTextView tvUserRate = (MyAppTitleFontTextView) a4.a_2.a(view, viewId);
                                              if(tvUserRate != null) {
                                                // clMain appears twice, filling both rootLayout and
                                                // rootContent. The rest follow the constructor's
                                                // positional order, for example dv1 to dividerTop
                                                // and dv2 to dividerBottom.
                                                return new ActivityTripHistoryDetailBinding(clMain, btnComplaint, clMain, dv1, dv2, ivRate, ivUserPhoto, llTripTitle, llTripValue, mapView, rcvInvoiceItems, toolbarInclude, tvComplaint, tvDistance, tvDistanceValue, tvPickUpValue, tvTime, tvTimeValue, tvTrip, tvTripNumber, tvTripPickUp, tvTripTime, tvUserName, tvUserRate);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if the tvTripNumber lookup returns null, viewId still equals R.ViewIds.tvTripNumber
    // when control lands here, the lookups from tvTripPickUp onward never ran, and the thrown
    // message carries that id's resource name.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
