/*
 * Binds the views of the activity_earning layout to typed, non-null fields so callers reach them
 * without repeated id lookups. A caller either uses inflate, which builds the view tree and may
 * add it to a parent, or passes an existing tree to bind. Both paths end in bind, which resolves
 * each required child by id and hands them all to the constructor. The five card items and the
 * toolbar are wrapped in their own bindings as they are found. A missing child stops binding with
 * NullPointerException, so a returned instance has every field set.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

/**
 * Holds one reference per bound view; every field is final and set once by the constructor, so the
 * binding never changes after creation.
 */
public final class ActivityEarningBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as clEarning, because the cast root is passed for
   * both; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEarning;

  @NonNull
  public final View dvTags;

  @NonNull
  public final Group gpEarningData;

  /**
   * item1 to item5 are bindings over included card layouts rather than plain views, so their inner
   * views are reached through these objects.
   */
  @NonNull
  public final ItemEarningCardShimmerBinding item1;

  @NonNull
  public final ItemEarningCardShimmerBinding item2;

  @NonNull
  public final ItemEarningCardShimmerBinding item3;

  @NonNull
  public final ItemEarningCardShimmerBinding item4;

  @NonNull
  public final ItemEarningCardShimmerBinding item5;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcvTags;

  /**
   * A binding over the included toolbar layout, built from the child view with the toolbar id.
   */
  @NonNull
  public final ToolbarEarningBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvComparedTo;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * Assigns each argument without checks; bind is the path that guarantees the arguments are
   * non-null, so a direct caller must supply them.
   */
  public ActivityEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEarning, @NonNull View dvTags, @NonNull Group gpEarningData,
      @NonNull ItemEarningCardShimmerBinding item1, @NonNull ItemEarningCardShimmerBinding item2,
      @NonNull ItemEarningCardShimmerBinding item3, @NonNull ItemEarningCardShimmerBinding item4,
      @NonNull ItemEarningCardShimmerBinding item5, @NonNull ImageView ivCompare,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llCompare,
      @NonNull LinearLayout llData, @NonNull LinearLayout llHeader,
      @NonNull ShimmerFrameLayout llShimmer, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rcvTags, @NonNull ToolbarEarningBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvCompare, @NonNull TextView tvComparedTo,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.clEarning = clEarning;
    this.dvTags = dvTags;
    this.gpEarningData = gpEarningData;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.ivCompare = ivCompare;
    this.layoutError = layoutError;
    this.llCompare = llCompare;
    this.llData = llData;
    this.llHeader = llHeader;
    this.llShimmer = llShimmer;
    this.nestedScroll = nestedScroll;
    this.rcvTags = rcvTags;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCompare = tvCompare;
    this.tvComparedTo = tvComparedTo;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds a detached tree, so the root's layout attributes get no
    // LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while the
    // parent still supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_earning, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // clEarning is not looked up: it is rootView cast to ConstraintLayout, so a root of another
      // type throws ClassCastException here, before any id is checked.
      ConstraintLayout clEarning = (ConstraintLayout) rootView;

      id = R.id.dvTags;
      // findChildViewById searches below rootView, and the typed local adds a cast, so a view with
      // this id but a different class fails with ClassCastException instead of being reported as
      // missing.
      View dvTags = ViewBindings.findChildViewById(rootView, id);
      if (dvTags == null) {
        break missingId;
      }

      id = R.id.gpEarningData;
      Group gpEarningData = ViewBindings.findChildViewById(rootView, id);
      if (gpEarningData == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so anything this bind call throws
      // surfaces before the ids checked later.
      ItemEarningCardShimmerBinding item1Binding = ItemEarningCardShimmerBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemEarningCardShimmerBinding item2Binding = ItemEarningCardShimmerBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemEarningCardShimmerBinding item3Binding = ItemEarningCardShimmerBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemEarningCardShimmerBinding item4Binding = ItemEarningCardShimmerBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemEarningCardShimmerBinding item5Binding = ItemEarningCardShimmerBinding.bind(item5);

      id = R.id.ivCompare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rcvTags;
      RecyclerView rcvTags = ViewBindings.findChildViewById(rootView, id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the card items: the toolbar view is wrapped right away, ahead of the
      // tvAmount and later lookups.
      ToolbarEarningBinding toolbarBinding = ToolbarEarningBinding.bind(toolbar);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvComparedTo;
      TextView tvComparedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvComparedTo == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView appears twice in effect, once as the root
      // and once as clEarning.
      return new ActivityEarningBinding((ConstraintLayout) rootView, clEarning, dvTags,
          gpEarningData, item1Binding, item2Binding, item3Binding, item4Binding, item5Binding,
          ivCompare, layoutError, llCompare, llData, llHeader, llShimmer, nestedScroll, rcvTags,
          toolbarBinding, tvAmount, tvCompare, tvComparedTo, tvSelectedDate);
    }
    // id still holds the last id tried, so the message names the failing view, such as "Missing
    // required view with ID: com.lorrorel.provider:id/dvTags".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
