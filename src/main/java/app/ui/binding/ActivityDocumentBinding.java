/*
 * Holds typed references to the submit button, the no-document message frame, the list container
 * and the RecyclerView of the activity_document layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind, which resolves every child once and either returns a fully populated
 * holder or throws, so no caller ever gets a partly bound instance. The references are fixed at
 * construction and read through the public fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class ActivityDocumentBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyFontButton btnSubmitDocument;

  @NonNull
  public final FrameLayout flNoDocumentMsg;

  @NonNull
  public final RelativeLayout llDocumentList;

  @NonNull
  public final RecyclerView rcvDocumentList;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnSubmitDocument, @NonNull FrameLayout flNoDocumentMsg,
      @NonNull RelativeLayout llDocumentList, @NonNull RecyclerView rcvDocumentList) {
    this.root = rootView;
    this.btnSubmitDocument = btnSubmitDocument;
    this.flNoDocumentMsg = flNoDocumentMsg;
    this.llDocumentList = llDocumentList;
    this.rcvDocumentList = rcvDocumentList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the layout's own
    // root rather than the parent, which is what bind needs; a true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves id holding the ID just tried: if the button and frame are found but
    // llDocumentList is not, id equals R.id.llDocumentList and the message names that entry.
    missingId: {
      id = R.id.btnSubmitDocument;
      MyFontButton btnSubmitDocument = (MyFontButton) ViewLookup.findChildView(rootView, id);
      if (btnSubmitDocument == null) {
        break missingId;
      }

      id = R.id.flNoDocumentMsg;
      FrameLayout flNoDocumentMsg = (FrameLayout) ViewLookup.findChildView(rootView, id);
      if (flNoDocumentMsg == null) {
        break missingId;
      }

      id = R.id.llDocumentList;
      RelativeLayout llDocumentList = (RelativeLayout) ViewLookup.findChildView(rootView, id);
      if (llDocumentList == null) {
        break missingId;
      }

      id = R.id.rcvDocumentList;
      RecyclerView rcvDocumentList = (RecyclerView) ViewLookup.findChildView(rootView, id);
      if (rcvDocumentList == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view exception.
      return new ActivityDocumentBinding((LinearLayout) rootView, btnSubmitDocument, flNoDocumentMsg,
          llDocumentList, rcvDocumentList);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like ":id/llDocumentList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
