/*
 * Collects the views of the layout_title_champion_league_competition_list layout into one object:
 * two images and a title text view under a ConstraintLayout root. The three-argument inflate
 * always ends in bind. bind checks the three child ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutTitleMelvoRiaCompetitionListBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView endImage;

  public final AppCompatImageView image;

  public final TextView titleText;

  private LayoutTitleMelvoRiaCompetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView endImage, @NonNull AppCompatImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.image = image;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleMelvoRiaCompetitionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for its layout params but never attaches the view. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_champion_league_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMelvoRiaCompetitionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivEndImage;
      AppCompatImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new LayoutTitleMelvoRiaCompetitionListBinding((ConstraintLayout) rootView,
          endImage, image, titleText);
    }
    // id still names the first missing view. With both ivImage and tvTitle absent, the message
    // names ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
