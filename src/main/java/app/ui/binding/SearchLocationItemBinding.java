/*
 * Binds one search location item layout. inflate builds the tree and bind looks up the icon and
 * two text views beneath the root, then passes them to the private constructor with the root cast
 * to ConstraintLayout. Views are found once at bind time, so reading a field later costs no
 * further lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class SearchLocationItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast once in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MyFontTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  private SearchLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivIcon,
      @NonNull MyFontTextView tvAdd, @NonNull AppCompatTextView tvAddressTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvAdd = tvAdd;
    this.tvAddressTitle = tvAddressTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout attributes. Attaching is left
    // to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationItemBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before any child is
    // looked up.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The search covers the views below rootView. The first child not found leaves the block
      // with id set to its value, so later children are not checked.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      MyFontTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new SearchLocationItemBinding((ConstraintLayout) rootView, container, ivIcon, tvAdd,
          tvAddressTitle);
    }
    // Turns the failing id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
