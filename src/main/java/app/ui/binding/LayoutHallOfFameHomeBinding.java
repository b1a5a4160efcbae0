/*
 * Binds the layout_hall_of_fame_home layout: a ConstraintLayout root with a card around a
 * RecyclerView and a view-all text. inflate creates the tree and passes it to bind. bind takes the
 * root as layoutRoot, looks up the three children and returns the holder only when all are found.
 * getRoot and layoutRoot refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class LayoutHallOfFameHomeBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * The root view itself, not a child looked up by ID, so it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CardView cvRcv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * bind passes the same ConstraintLayout as rootView and layoutRoot.
   */
  private LayoutHallOfFameHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull CardView cvRcv, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvViewAll) {
    this.root = rootView;
    this.layoutRoot = layoutRoot;
    this.cvRcv = cvRcv;
    this.rcv = rcv;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHallOfFameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_hall_of_fame_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHallOfFameHomeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // This cast needs no ID, so it comes before the first assignment of id. Every break still
    // follows an assignment, which keeps id definitely assigned for the error path after the
    // block. A non-ConstraintLayout root throws ClassCastException here before any lookup.
    missingId: {
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.cvRcv;
      CardView cvRcv = (CardView) ViewLookup.findChildView(rootView, id);
      if (cvRcv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) ViewLookup.findChildView(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView tvViewAll = (AppCompatTextView) ViewLookup.findChildView(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The same reference fills both root parameters, so getRoot() == layoutRoot.
      return new LayoutHallOfFameHomeBinding(layoutRoot, layoutRoot, cvRcv, rcv, tvViewAll);
    }
    // If, for example, rcv is missing, id still equals R.id.rcv and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
