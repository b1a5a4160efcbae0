/*
 * Binds a small layout whose ConstraintLayout root is exposed both as rootView and as clMain, plus
 * one TextView. bind casts the root, looks up tvEasyTag, and throws with that id's resource name
 * if it is absent.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class ItemCompetitionsListFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes both from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvEasyTag;

  public ItemCompetitionsListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvEasyTag) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvEasyTag = tvEasyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionsListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionsListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competitions_list_filter, parent, false);
    // A true attachToParent needs a non-null parent, and the root is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionsListFilterBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the view that was not found.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before tvEasyTag is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvEasyTag;
      TextView tvEasyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTag == null) {
        break missingId;
      }

      return new ItemCompetitionsListFilterBinding((ConstraintLayout) rootView, clMain, tvEasyTag);
    }
    // Only one lookup in bind can break, so this message always names tvEasyTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
