/*
 * Collects the views of the item_document layout, whose root is a CardView, into one object: an
 * image, an upload layout, and four text views. There is only the three-argument inflate, so
 * callers always pass a parent and choose whether to attach. inflate ends in bind, which looks up
 * six child ids in a fixed order. bind throws a NullPointerException naming the first missing one,
 * so a returned binding has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemDocumentBinding {
  private final CardView rootView;

  public final AppCompatImageView documentImage;

  public final ConstraintLayout uploadLayout;

  public final MyFontTextView titleText;

  public final MyFontTextView expiryDateText;

  public final MyFontTextView idNumberText;

  public final MyFontTextView optionText;

  private ItemDocumentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView documentImage, @NonNull ConstraintLayout uploadLayout,
      @NonNull MyFontTextView titleText, @NonNull MyFontTextView expiryDateText,
      @NonNull MyFontTextView idNumberText, @NonNull MyFontTextView optionText) {
    this.rootView = rootView;
    this.documentImage = documentImage;
    this.uploadLayout = uploadLayout;
    this.titleText = titleText;
    this.expiryDateText = expiryDateText;
    this.idNumberText = idNumberText;
    this.optionText = optionText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. When attachToParent is false, the
    // caller is responsible for adding the returned root to a parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, and the order decides which id the error reports when
      // several are absent.
      id = R.id.ivDocumentImage;
      AppCompatImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.llDocumentUpload;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.tvDocumentTittle;
      MyFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      MyFontTextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      MyFontTextView idNumberText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberText == null) {
        break missingId;
      }

      id = R.id.tvOption;
      MyFontTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemDocumentBinding((CardView) rootView, documentImage, uploadLayout, titleText,
          expiryDateText, idNumberText, optionText);
    }
    // id holds the first absent view. If tvExpireDate and tvOption were both missing, the message
    // names tvExpireDate, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
