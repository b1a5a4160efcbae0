/*
 * Gives typed access to the views of the item_payment_country layout. inflate creates the tree and
 * delegates to bind. bind finds the two images and the text view below the root and reuses the
 * root, cast to RelativeLayout, as containerLayout. It reports the first id it cannot find by name
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;

public final class ItemPaymentCountryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final AppCompatImageView selectedImage;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final MyAppTitleFontTextView countryName;

  private ItemPaymentCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView flagImage, @NonNull AppCompatImageView selectedImage,
      @NonNull RelativeLayout containerLayout, @NonNull MyAppTitleFontTextView countryName) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.selectedImage = selectedImage;
    this.containerLayout = containerLayout;
    this.countryName = countryName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, so the returned
    // binding always wraps the inflated RelativeLayout and never the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCountryFlag;
      AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, and it
      // runs only after both image lookups succeed.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tvCountryName;
      MyAppTitleFontTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new ItemPaymentCountryBinding((RelativeLayout) rootView, flagImage, selectedImage,
          containerLayout, countryName);
    }
    // id holds whichever lookup failed, so only the first missing view is named, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
