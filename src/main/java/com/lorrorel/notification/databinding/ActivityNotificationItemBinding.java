/*
 * Maps the notification detail layout onto typed fields: a deep-link button, an image, a media
 * player view, an image pager with its dots row, date and message text, a retry error layout, a
 * toolbar and its containers. inflate creates the view tree and delegates to bind. bind finds each
 * required child by ID, in a fixed order, and takes the root by cast. It throws a
 * NullPointerException naming the first view it cannot find, so a built binding holds a view in
 * every field.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.Exoplayer.AndExoPlayerView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.notification.R;

public final class ActivityNotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewDeepLink;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind fills it by casting the
   * root rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSlide;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivNImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final AndExoPlayerView playPause;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ViewPager vpImages;

  /**
   * The constructor only stores references and checks nothing, so the non-null and same-layout
   * guarantees hold only for instances created through bind.
   */
  public ActivityNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewDeepLink, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSlide, @NonNull View divider,
      @NonNull AppCompatImageView ivNImage, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDots,
      @NonNull AndExoPlayerView playPause, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.btnViewDeepLink = btnViewDeepLink;
    this.clMain = clMain;
    this.clSlide = clSlide;
    this.divider = divider;
    this.ivNImage = ivNImage;
    this.layoutError = layoutError;
    this.llContent = llContent;
    this.llDots = llDots;
    this.playPause = playPause;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container: nothing is attached, and the root's layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies layout params, then adds the view
    // itself only when attachToParent is set; this way the view is never added twice.
    View root = inflater.inflate(R.layout.activity_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup records its ID in id first, and any failed lookup breaks out to
    // the shared error path below with id still holding that ID.
    missingId: {
      id = R.id.btnViewDeepLink;
      MaterialButton btnViewDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDeepLink == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the views below rootView, so the ID carried
      // by the root is taken by casting the root. That cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clSlide;
      ConstraintLayout clSlide = ViewBindings.findChildViewById(rootView, id);
      if (clSlide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivNImage;
      AppCompatImageView ivNImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // The layout ID play_pause maps to the field playPause, and the lookup is typed as the
      // player view from the core components package.
      id = R.id.play_pause;
      AndExoPlayerView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; rootView is passed both as the root and
      // as clMain.
      return new ActivityNotificationItemBinding((ConstraintLayout) rootView, btnViewDeepLink,
          clMain, clSlide, divider, ivNImage, layoutError, llContent, llDots, playPause, toolbar,
          tvDate, tvMsg, vpImages);
    }
    // Example: if tvDate and tvMsg are both absent, the tvDate lookup breaks first, so id still
    // equals R.id.tvDate and the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
