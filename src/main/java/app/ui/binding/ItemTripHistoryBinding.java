/*
 * Binds the item_trip_history layout: a CardView root around a ConstraintLayout llHistory that
 * holds a client photo, client name, trip time, trip cost, provider earning, canceled-by text, a
 * further text view and a constraint Group. inflate creates the tree and passes it to bind. bind
 * requires all nine children, checking them in field order, and throws on the first one missing.
 * After that the holder only hands out the stored references.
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
import androidx.constraintlayout.widget.Group;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class ItemTripHistoryBinding {

  /**
   * Outer card returned by getRoot; llHistory is a separate ConstraintLayout inside it.
   */
  @NonNull
  private final CardView root;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * it can override visibility set directly on those views.
   */
  @NonNull
  public final Group group;

  /**
   * Filled from the view with ID ivClientPhotoDialog; the field name and the layout ID differ.
   */
  @NonNull
  public final AppCompatImageView ivClientPhoto;

  @NonNull
  public final ConstraintLayout llHistory;

  /**
   * Bound from R.id.myFontTextView and required like the rest, so bind throws if that ID is
   * removed from the layout.
   */
  @NonNull
  public final MyFontTextView myFontTextView;

  @NonNull
  public final MyFontTextView tvCanceledBy;

  @NonNull
  public final MyFontTextView tvHistoryClientName;

  @NonNull
  public final MyFontTextView tvHistoryTripCost;

  @NonNull
  public final MyFontTextView tvHistoryTripTime;

  @NonNull
  public final MyFontTextView tvProviderEarning;

  /**
   * Private; bind passes the nine children in the same order it looked them up.
   */
  private ItemTripHistoryBinding(@NonNull CardView rootView, @NonNull Group group,
      @NonNull AppCompatImageView ivClientPhoto, @NonNull ConstraintLayout llHistory,
      @NonNull MyFontTextView myFontTextView, @NonNull MyFontTextView tvCanceledBy,
      @NonNull MyFontTextView tvHistoryClientName, @NonNull MyFontTextView tvHistoryTripCost,
      @NonNull MyFontTextView tvHistoryTripTime, @NonNull MyFontTextView tvProviderEarning) {
    this.root = rootView;
    this.group = group;
    this.ivClientPhoto = ivClientPhoto;
    this.llHistory = llHistory;
    this.myFontTextView = myFontTextView;
    this.tvCanceledBy = tvCanceledBy;
    this.tvHistoryClientName = tvHistoryClientName;
    this.tvHistoryTripCost = tvHistoryTripCost;
    this.tvHistoryTripTime = tvHistoryTripTime;
    this.tvProviderEarning = tvProviderEarning;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is attached by addView when the flag is set,
    // which fails for a null parent.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Nine lookups in field order. If the first six succeed and tvHistoryTripCost returns null,
    // the block exits with id equal to R.id.tvHistoryTripCost, and the last two are never looked
    // up.
    missingId: {
      id = R.id.group;
      Group group = (Group) ViewLookup.findChildView(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The ID ivClientPhotoDialog, not ivClientPhoto, is what a missing-view message reports for
      // this field.
      id = R.id.ivClientPhotoDialog;
      AppCompatImageView ivClientPhoto = (AppCompatImageView) ViewLookup.findChildView(rootView, id);
      if (ivClientPhoto == null) {
        break missingId;
      }

      id = R.id.llHistory;
      ConstraintLayout llHistory = (ConstraintLayout) ViewLookup.findChildView(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.myFontTextView;
      MyFontTextView myFontTextView = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (myFontTextView == null) {
        break missingId;
      }

      id = R.id.tvCanceledBy;
      MyFontTextView tvCanceledBy = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvCanceledBy == null) {
        break missingId;
      }

      id = R.id.tvHistoryClientName;
      MyFontTextView tvHistoryClientName = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvHistoryClientName == null) {
        break missingId;
      }

      id = R.id.tvHistoryTripCost;
      MyFontTextView tvHistoryTripCost = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvHistoryTripCost == null) {
        break missingId;
      }

      id = R.id.tvHistoryTripTime;
      MyFontTextView tvHistoryTripTime = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvHistoryTripTime == null) {
        break missingId;
      }

      id = R.id.tvProviderEarning;
      MyFontTextView tvProviderEarning = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvProviderEarning == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new ItemTripHistoryBinding((CardView) rootView, group, ivClientPhoto, llHistory,
          myFontTextView, tvCanceledBy, tvHistoryClientName, tvHistoryTripCost, tvHistoryTripTime,
          tvProviderEarning);
    }
    // Turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
