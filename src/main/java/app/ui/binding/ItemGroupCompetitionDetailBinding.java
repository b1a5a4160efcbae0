/*
 * Binds the item_group_competition_detail layout: a CardView root containing an inner image
 * CardView, start and end Guidelines, a rank image and date, gain and gain-amount texts. inflate
 * creates the tree under an optional parent and passes it to bind. bind resolves all seven
 * children in field order and returns the holder only when every one is present; otherwise it
 * throws and names the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;

import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class ItemGroupCompetitionDetailBinding {

  /**
   * The outer card, returned by getRoot; cvCompetitionImage is a separate CardView found inside it
   * by ID.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cvCompetitionImage;

  /**
   * The Guidelines are looked up and required like any other child, so removing one from the
   * layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivRankImage;

  @NonNull
  public final TextView tvCompetitionDate;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGainAmount;

  /**
   * Private; bind is the only caller and checks each argument for null first.
   */
  private ItemGroupCompetitionDetailBinding(@NonNull CardView rootView,
      @NonNull CardView cvCompetitionImage, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivRankImage,
      @NonNull TextView tvCompetitionDate, @NonNull TextView tvGain, @NonNull TextView tvGainAmount) {
    this.root = rootView;
    this.cvCompetitionImage = cvCompetitionImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivRankImage = ivRankImage;
    this.tvCompetitionDate = tvCompetitionDate;
    this.tvGain = tvGain;
    this.tvGainAmount = tvGainAmount;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGroupCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches manually, so bind always
    // receives the card itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_group_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCompetitionDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow the field order. If, say, the two Guidelines exist but ivRankImage does not,
    // the block exits after the fourth lookup with id equal to R.id.ivRankImage.
    missingId: {
      id = R.id.cvCompetitionImage;
      CardView cvCompetitionImage = (CardView) ViewLookup.findChildView(rootView, id);
      if (cvCompetitionImage == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewLookup.findChildView(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewLookup.findChildView(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivRankImage;
      AppCompatImageView ivRankImage = (AppCompatImageView) ViewLookup.findChildView(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = R.id.tvCompetitionDate;
      TextView tvCompetitionDate = (TextView) ViewLookup.findChildView(rootView, id);
      if (tvCompetitionDate == null) {
        break missingId;
      }

      id = R.id.tvGain;
      TextView tvGain = (TextView) ViewLookup.findChildView(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tvGainAmount;
      TextView tvGainAmount = (TextView) ViewLookup.findChildView(rootView, id);
      if (tvGainAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView, even when all children
      // were found.
      return new ItemGroupCompetitionDetailBinding((CardView) rootView, cvCompetitionImage,
          guidelineEnd, guidelineStart, ivRankImage, tvCompetitionDate, tvGain, tvGainAmount);
    }
    // The message ends with the full resource name of the ID that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
