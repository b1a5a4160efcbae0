/*
 * Wraps a single-child list item layout whose root is a LinearLayout holding one required text
 * view. inflate optionally attaches the inflated view to its parent and then calls bind. bind
 * throws if the text view's lookup returns null, and otherwise builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemCityNameBinding {
  public final MyFontTextView cityNameText;

  /**
   * Set to the same object as rootLayout, since bind passes the cast root view for both.
   */
  public final LinearLayout rootContent;

  private final LinearLayout rootLayout;

  private ItemCityNameBinding(LinearLayout rootLayout, LinearLayout rootContent,
      MyFontTextView cityNameText) {
    this.rootLayout = rootLayout;
    this.cityNameText = cityNameText;
    this.rootContent = rootContent;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemCityNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View view = inflater.inflate(R.layout.item_city_name, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemCityNameBinding bind(View view) {
    // The root is cast before any lookup, so a non-LinearLayout root fails with ClassCastException
    // ahead of the missing-view check.
    final LinearLayout rootContent = (LinearLayout) view;
    final MyFontTextView cityNameText;
    final int viewId = R.ViewIds.tvItemCityName;
    cityNameText = (MyFontTextView) a4.a_2.a(view, viewId);
    if(cityNameText == null) {
      final String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice, once for rootLayout and once for rootContent, followed by the one
    // required child.
    return new ItemCityNameBinding(rootContent, rootContent, cityNameText);
  }
}
