/*
 * Binds the shimmer variant of the team cup section, whose root is a ShimmerFrameLayout holding
 * three CardViews. It uses the same ids cvBronzeImage, cvGoldImage and cvSilverImage as the cup
 * section binding, but there those ids hold AppCompatImageView, so each binding must be used with
 * its own layout. inflate builds the layout and hands its root to bind, which checks the three
 * cards in order and either returns a full instance or throws, naming the first absent id.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class LayoutTeamCupsSectionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvBronzeImage;

  @NonNull
  public final CardView cvGoldImage;

  @NonNull
  public final CardView cvSilverImage;

  public LayoutTeamCupsSectionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvBronzeImage, @NonNull CardView cvGoldImage,
      @NonNull CardView cvSilverImage) {
    this.rootView = rootView;
    this.cvBronzeImage = cvBronzeImage;
    this.cvGoldImage = cvGoldImage;
    this.cvSilverImage = cvSilverImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamCupsSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamCupsSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives the inflated root
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_team_cups_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamCupsSectionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the return and falls through to the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.cvBronzeImage;
      CardView cvBronzeImage = ViewBindings.findChildViewById(rootView, id);
      if (cvBronzeImage == null) {
        break missingId;
      }

      id = R.id.cvGoldImage;
      CardView cvGoldImage = ViewBindings.findChildViewById(rootView, id);
      if (cvGoldImage == null) {
        break missingId;
      }

      id = R.id.cvSilverImage;
      CardView cvSilverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvSilverImage == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout happens only here, after all three cards were found, so a
      // root of the wrong type shows up as ClassCastException only when every child exists.
      return new LayoutTeamCupsSectionShimmerBinding((ShimmerFrameLayout) rootView, cvBronzeImage,
          cvGoldImage, cvSilverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
