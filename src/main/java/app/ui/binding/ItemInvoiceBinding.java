/*
 * Binds an item_invoice row. inflate creates the row, and bind casts its root to ConstraintLayout,
 * looks up five child views by ID and returns them together. A missing ID ends the lookups and
 * raises a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemInvoiceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the row root itself, not a child, so container and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dv1;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MyFontTextView tvMsg;

  @NonNull
  public final MyAppTitleFontTextView tvPrice;

  @NonNull
  public final MyFontTextView tvTitle;

  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dv1, @NonNull AppCompatImageView ivIcon,
      @NonNull MyFontTextView tvMsg, @NonNull MyAppTitleFontTextView tvPrice,
      @NonNull MyFontTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dv1 = dv1;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View view) {
    // The cast comes before any lookup, so a root of another class fails at once with
    // ClassCastException instead of a missing-ID error.
    final ConstraintLayout container = (ConstraintLayout) view;

    int id;
    // A break skips to the error path with id still set to the view that was not found; later IDs
    // are not checked.
    missingId: {
      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(view, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MyFontTextView tvMsg = ViewBindings.findChildViewById(view, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyAppTitleFontTextView tvPrice = ViewBindings.findChildViewById(view, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyFontTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view and container are the same object, passed twice.
      return new ItemInvoiceBinding((ConstraintLayout) view, container, dv1, ivIcon, tvMsg,
          tvPrice, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root; when asked, attaching is done by addView
    // before binding.
    View view = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
