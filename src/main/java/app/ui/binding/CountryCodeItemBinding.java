/*
 * Binds the item_country_code layout, whose root is a LinearLayout, to typed fields for one row:
 * flag image, code text, name text and divider. inflate builds the view without letting the
 * inflater attach it, then calls bind. bind checks the four child ids in order and throws naming
 * the first that came back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class CountryCodeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flagImage;

  /**
   * Same object as the root view; bind assigns it from rootView directly rather than by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyFontTextView codeText;

  @NonNull
  public final MyFontTextView nameText;

  @NonNull
  public final View divider;

  private CountryCodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagImage,
      @NonNull LinearLayout container, @NonNull MyFontTextView codeText,
      @NonNull MyFontTextView nameText, @NonNull View divider) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.container = container;
    this.codeText = codeText;
    this.nameText = nameText;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root; it is attached only on
    // request via addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCountryFlag;
      ImageView flagImage = (ImageView) a4.a_2.a(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // The root doubles as container, so no id check is made for it and it can never trigger the
      // missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvCountryCodeDigit;
      MyFontTextView codeText = (MyFontTextView) a4.a_2.a(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      MyFontTextView nameText = (MyFontTextView) a4.a_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.viewDiveCountry;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View divider = a4.a_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CountryCodeItemBinding((LinearLayout) rootView, flagImage, container, codeText,
          nameText, divider);
    }
    // id still holds the step that broke out, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
