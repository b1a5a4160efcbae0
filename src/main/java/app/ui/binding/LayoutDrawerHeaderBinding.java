/*
 * Collects the views of the layout_drawer_header layout into one object: a background image, a
 * circular profile image from the CircleImageView library, and two text views over a FrameLayout
 * root. The three-argument inflate ends in bind. bind casts the root first, then looks up four
 * child ids in order. It throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDrawerHeaderBinding {
  private final FrameLayout rootView;

  /**
   * This is not a child lookup. bind assigns it the root view, so it is the same object that
   * getRoot returns.
   */
  public final FrameLayout drawerLayout;

  public final AppCompatImageView backgroundImage;

  public final CircleImageView profileImage;

  public final MyFontTextView firstNameText;

  public final MyFontTextView rateText;

  private LayoutDrawerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawerLayout, @NonNull AppCompatImageView backgroundImage,
      @NonNull CircleImageView profileImage, @NonNull MyFontTextView firstNameText,
      @NonNull MyFontTextView rateText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.backgroundImage = backgroundImage;
    this.profileImage = profileImage;
    this.firstNameText = firstNameText;
    this.rateText = rateText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a FrameLayout throws
      // ClassCastException even if child ids are also absent.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.ivDrawerBg;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivDrawerProfileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvDrawerFirstName;
      MyFontTextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.tvProviderRate;
      MyFontTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // rootView and drawerLayout are both given the same root view.
      return new LayoutDrawerHeaderBinding((FrameLayout) rootView, drawerLayout, backgroundImage,
          profileImage, firstNameText, rateText);
    }
    // id holds the first absent view in check order. If ivDrawerBg and tvProviderRate were both
    // missing, ivDrawerBg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
