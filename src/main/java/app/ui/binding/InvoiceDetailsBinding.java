/*
 * Binds a screen layout holding a submit button, a RecyclerView and an included toolbar. bind
 * checks the button and the list, then finds the toolbar view and wraps it through
 * ToolbarBinding.bind, so the finished instance carries a nested binding rather than the raw
 * toolbar view. The no-parent inflate overload leaves the root unattached for the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.lorrorel.provider.R;

public final class InvoiceDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFontButton btnSubmitInvoice;

  @NonNull
  public final RecyclerView rcvInvoice;

  /**
   * Holds the nested ToolbarBinding returned by bind, not the raw toolbar View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private InvoiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFontButton btnSubmitInvoice, @NonNull RecyclerView rcvInvoice,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmitInvoice = btnSubmitInvoice;
    this.rcvInvoice = rcvInvoice;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException, so
    // attaching requires a parent.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmitInvoice;
      MyFontButton btnSubmitInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInvoice == null) {
        break missingId;
      }

      id = R.id.rcvInvoice;
      RecyclerView rcvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only checked for presence here and then passed to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new InvoiceDetailsBinding((ConstraintLayout) rootView, btnSubmitInvoice, rcvInvoice,
          binding_toolbar);
    }
    // Reached only through a break; id still holds the failed lookup, e.g. R.id.rcvInvoice when
    // the button was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
