/*
 * Binds the item_drawer layout, rooted in a LinearLayout, into a holder for an ImageView, a
 * MyFontTextView and a plain View found by id. inflate builds the tree and hands it to bind, which
 * throws a NullPointerException naming the first required id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class DrawerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final LinearLayout drawerItem;

  @NonNull
  public final MyFontTextView drawerTitle;

  /**
   * Typed as plain View, so any view class under viewDiveDrawer is accepted.
   */
  @NonNull
  public final View diveDrawer;

  private DrawerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerIcon,
      @NonNull LinearLayout drawerItem, @NonNull MyFontTextView drawerTitle,
      @NonNull View diveDrawer) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerItem = drawerItem;
    this.drawerTitle = drawerTitle;
    this.diveDrawer = diveDrawer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivDrawerItemIcon;
      // First step of bind, ahead of the root cast. If rootView is not a ViewGroup at all, this
      // lookup returns null and the error names ivDrawerItemIcon rather than failing with
      // ClassCastException.
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // The root doubles as drawerItem; a ViewGroup root of a class other than LinearLayout fails
      // here with ClassCastException.
      LinearLayout drawerItem = (LinearLayout) rootView;

      id = R.id.tvDrawerItemTitle;
      MyFontTextView drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.viewDiveDrawer;
      View diveDrawer = ViewBindings.findChildViewById(rootView, id);
      if (diveDrawer == null) {
        break missingId;
      }

      return new DrawerItemBinding((LinearLayout) rootView, drawerIcon, drawerItem, drawerTitle,
          diveDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
