/*
 * Wraps the item_review_tag layout, whose root is itself an AppCompatCheckBox, so there are no
 * child views to check and both fields point at that one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.lorrorel.provider.R;

public final class ReviewTagItemBinding {
  @NonNull
  private final AppCompatCheckBox rootCheckBox;

  @NonNull
  public final AppCompatCheckBox checkBox;

  private ReviewTagItemBinding(@NonNull AppCompatCheckBox rootCheckBox,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootCheckBox = rootCheckBox;
    this.checkBox = checkBox;
  }

  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootCheckBox;
  }

  @NonNull
  public static ReviewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTagItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id checks other bindings make; a null root
    // fails here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkBox and the root are the same instance; a root of any other type fails with
    // ClassCastException.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;

    return new ReviewTagItemBinding((AppCompatCheckBox) rootView, checkBox);
  }
}
