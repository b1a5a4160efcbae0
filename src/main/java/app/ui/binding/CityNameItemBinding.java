/*
 * Wraps the views of the item_city_name_code layout in typed final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind casts the
 * root, finds the text view and the divider below it, and throws with the resource name of the
 * first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class CityNameItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MyFontTextView itemCountryName;

  @NonNull
  public final View divider;

  private CityNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull MyFontTextView itemCountryName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.itemCountryName = itemCountryName;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it, but attach is always false.
    // Attaching happens separately below, so the returned binding wraps the inflated item and not
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_name_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityNameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was just
    // searched, so the code after the block can name that view.
    missingId: {
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvItemCountryName;
      MyFontTextView itemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryName == null) {
        break missingId;
      }

      id = R.id.viewDiveCity;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CityNameItemBinding((LinearLayout) rootView, containerLayout, itemCountryName,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
