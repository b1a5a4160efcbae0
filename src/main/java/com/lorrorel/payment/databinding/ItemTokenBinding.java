/*
 * Binds the token card layout, whose root is a MaterialCardView that is also exposed as cvToken.
 * Inside are an action image, a pop-up anchor view, a token image over a ShimmerShapeView
 * background, and two texts. inflate builds the tree from R.layout.item_token. bind then resolves
 * the children in order, returning a binding or throwing with the first missing id's resource
 * name.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.payment.R;

public final class ItemTokenBinding implements ViewBinding {
  /**
   * Typed MaterialCardView, unlike the ConstraintLayout roots of the other item bindings, so
   * getRoot returns a card and bind casts to that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final MaterialCardView cvToken;

  @NonNull
  public final ImageView ivAction;

  /**
   * Plain View: the lookup only needs a view with this id, whatever its class.
   */
  @NonNull
  public final View ivPopUpAnchor;

  @NonNull
  public final AppCompatImageView ivToken;

  @NonNull
  public final ShimmerShapeView ivTokenBg;

  @NonNull
  public final TextView tvProcessor;

  @NonNull
  public final TextView tvTokenDisplay;

  public ItemTokenBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvToken,
      @NonNull ImageView ivAction, @NonNull View ivPopUpAnchor, @NonNull AppCompatImageView ivToken,
      @NonNull ShimmerShapeView ivTokenBg, @NonNull TextView tvProcessor,
      @NonNull TextView tvTokenDisplay) {
    this.rootView = rootView;
    this.cvToken = cvToken;
    this.ivAction = ivAction;
    this.ivPopUpAnchor = ivPopUpAnchor;
    this.ivToken = ivToken;
    this.ivTokenBg = ivTokenBg;
    this.tvProcessor = tvProcessor;
    this.tvTokenDisplay = tvTokenDisplay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent supplying layout params only, then adds the view when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not lookup, since findChildViewById searches only below the
      // root. A root that is not a card throws a ClassCastException here, before any lookup.
      MaterialCardView cvToken = (MaterialCardView) rootView;

      // Lookups run in the order ivAction, ivPopUpAnchor, ivToken, ivTokenBg, tvProcessor,
      // tvTokenDisplay. For example, with ivToken missing, two lookups succeed and the exception
      // names R.id.ivToken.
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivPopUpAnchor;
      View ivPopUpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpAnchor == null) {
        break missingId;
      }

      id = R.id.ivToken;
      AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.ivTokenBg;
      ShimmerShapeView ivTokenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenBg == null) {
        break missingId;
      }

      id = R.id.tvProcessor;
      TextView tvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessor == null) {
        break missingId;
      }

      id = R.id.tvTokenDisplay;
      TextView tvTokenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenDisplay == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvToken.
      return new ItemTokenBinding((MaterialCardView) rootView, cvToken, ivAction, ivPopUpAnchor,
          ivToken, ivTokenBg, tvProcessor, tvTokenDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
