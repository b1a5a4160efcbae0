/*
 * Binds the item_shared_trip layout, rooted in a CardView, into a holder with typed fields for a
 * group, a guideline, an image and nine further views. inflate builds the tree and hands it to
 * bind, which casts the root and then requires each child in the written order. On the first
 * missing id it throws a NullPointerException naming it; the holder is built only when all twelve
 * lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextViewMedium;
import com.lorrorel.provider.R;

public final class SelmeViaItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView; bind stores the cast root in both.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A Group sets the visibility of the views it references; this binding only stores it and never
   * changes it.
   */
  @NonNull
  public final Group gpFare;

  @NonNull
  public final Guideline guidelinehorizontal;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final MyAppTitleFontTextView tvClientName;

  @NonNull
  public final MyAppTitleFontTextView tvDestnumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final MyFontTextView tvDistanceLabel;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final MyFontTextView tvFareLabel;

  @NonNull
  public final MyFontTextViewMedium tvNoOfPassanger;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MyFontTextView tvTimeLabel;

  private SelmeViaItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Group gpFare, @NonNull Guideline guidelinehorizontal,
      @NonNull AppCompatImageView ivCircle, @NonNull MyAppTitleFontTextView tvClientName,
      @NonNull MyAppTitleFontTextView tvDestnumber, @NonNull TextView tvDistance,
      @NonNull MyFontTextView tvDistanceLabel, @NonNull TextView tvFare,
      @NonNull MyFontTextView tvFareLabel, @NonNull MyFontTextViewMedium tvNoOfPassanger,
      @NonNull TextView tvTime, @NonNull MyFontTextView tvTimeLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gpFare = gpFare;
    this.guidelinehorizontal = guidelinehorizontal;
    this.ivCircle = ivCircle;
    this.tvClientName = tvClientName;
    this.tvDestnumber = tvDestnumber;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvFare = tvFare;
    this.tvFareLabel = tvFareLabel;
    this.tvNoOfPassanger = tvNoOfPassanger;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelmeViaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the CardView that bind expects; a parent, when present,
    // still provides its layout parameters.
    View root = inflater.inflate(R.layout.item_shared_trip, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelmeViaItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that is reported in the exception.
    int id;
    missingId: {
      // The cast comes first: a root of another type throws ClassCastException, not the
      // missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.gpFare;
      Group gpFare = ViewBindings.findChildViewById(rootView, id);
      if (gpFare == null) {
        break missingId;
      }

      id = R.id.guidelinehorizontal;
      // Checked like the visible views, so a missing guideline also stops bind.
      Guideline guidelinehorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehorizontal == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      // The assignment casts to MyAppTitleFontTextView, so a view of another class under this id
      // throws ClassCastException even though the lookup found something.
      MyAppTitleFontTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvDestnumber;
      MyAppTitleFontTextView tvDestnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDestnumber == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      MyFontTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareLabel;
      MyFontTextView tvFareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFareLabel == null) {
        break missingId;
      }

      id = R.id.tvNoOfPassanger;
      // Here the declared class MyFontTextViewMedium decides the cast.
      MyFontTextViewMedium tvNoOfPassanger = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPassanger == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      MyFontTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view, so every field of the new holder is
      // non-null as annotated.
      return new SelmeViaItemBinding((CardView) rootView, cardView, gpFare, guidelinehorizontal,
          ivCircle, tvClientName, tvDestnumber, tvDistance, tvDistanceLabel, tvFare, tvFareLabel,
          tvNoOfPassanger, tvTime, tvTimeLabel);
    }
    // If only tvFare and tvTime are missing, tvFare is checked first, so id still holds
    // R.id.tvFare and the message ends in id/tvFare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
