/*
 * Gives screen code typed, final handles to the views of the activity_address_selection layout, so
 * it can use fields instead of id lookups. Callers either inflate a new tree through one of the
 * inflate overloads or pass an existing tree to bind. Both routes end in bind, which checks eleven
 * ids in a fixed order and only then calls the private constructor. A tree missing any of those
 * views yields a NullPointerException naming the first absent id, so a returned binding never
 * holds a null field. The included search and toolbar layouts are wrapped in their own binding
 * objects rather than exposed as bare views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalnoria.eber.driver.components.CustomEventMapView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.provider.R;

public final class ActivityAddressSelectionBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the view that inflate attaches
   * to the parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout's root itself, not a child: bind casts rootView rather than looking up an id, so
   * this field and getRoot() return one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final CardView ivBack;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivPinMap;

  @NonNull
  public final AppCompatImageView ivTargetLocation;

  /**
   * A nested binding built from the view whose id is layoutWhereGoing, so that layout's children
   * are reached through it; the field name differs from the id.
   */
  @NonNull
  public final AddressSearchBinding whereGoing;

  /**
   * Found under the id lloading, not loading.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final CustomEventMapView mapView;

  /**
   * A nested binding over the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MyFontTextView tvAddress;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clUsePoint, @NonNull CardView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageView ivTargetLocation, @NonNull AddressSearchBinding whereGoing,
      @NonNull CircularProgressIndicator loading, @NonNull CustomEventMapView mapView,
      @NonNull ToolbarBinding toolbar, @NonNull MyFontTextView tvAddress) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.clMain = clMain;
    this.clUsePoint = clUsePoint;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivTargetLocation = ivTargetLocation;
    this.whereGoing = whereGoing;
    this.loading = loading;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below; with attachToParent true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here,
      // before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.clMain;
      // Each cast throws ClassCastException if the view under the id is of another class, while a
      // null result leaves the block with id still holding that id.
      ConstraintLayout clMain = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clUsePoint;
      ConstraintLayout clUsePoint = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (clUsePoint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      CardView ivBack = (CardView) a4.a_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivPinMap;
      AppCompatImageView ivPinMap = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (ivPinMap == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      AppCompatImageView ivTargetLocation = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.layoutWhereGoing;
      View layoutWhereGoing = a4.a_2.a(rootView, id);
      if (layoutWhereGoing == null) {
        break missingId;
      }
      // The nested bind runs before lloading, mapView, toolbar and tvAddress are checked, so any
      // exception it throws escapes before those ids are looked at.
      AddressSearchBinding whereGoing = AddressSearchBinding.bind(layoutWhereGoing);

      id = R.id.lloading;
      CircularProgressIndicator loading = (CircularProgressIndicator) a4.a_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomEventMapView mapView = (CustomEventMapView) a4.a_2.a(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = a4.a_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddress;
      MyFontTextView tvAddress = (MyFontTextView) a4.a_2.a(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityAddressSelectionBinding((CoordinatorLayout) rootView, coordinatorLayout,
          clMain, clUsePoint, ivBack, ivDown, ivPinMap, ivTargetLocation, whereGoing, loading,
          mapView, binding_toolbar, tvAddress);
    }
    // Example: if tvAddress is the only absent view, id still holds R.id.tvAddress and the message
    // ends with its full resource name in package:id/tvAddress form; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
