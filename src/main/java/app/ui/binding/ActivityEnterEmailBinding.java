/*
 * Wraps the activity_enter_email layout so callers get its next button, email input and email
 * container as typed fields instead of repeated lookups. inflate builds the view tree from the
 * layout and passes it to bind. bind finds each required child by id and either returns a fully
 * populated instance or throws. bind can also be called directly on a view tree that already
 * exists. Once built, the instance only holds references and does no further lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;

public final class ActivityEnterEmailBinding {
  private final LinearLayout rootView;

  public final MyFontButton nextButton;

  public final MyFontEdittextView emailInput;

  public final LinearLayout emailLayout;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the one root view for both.
   */
  public final LinearLayout root;

  private ActivityEnterEmailBinding(LinearLayout rootView,
      MyFontButton nextButton, MyFontEdittextView emailInput,
      LinearLayout emailLayout, LinearLayout root) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.root = root;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ActivityEnterEmailBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityEnterEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the layout
    // root itself. If inflate attached it, inflate would return the parent instead. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEnterEmailBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if both etEmail
    // and llEmail are absent, the exception names etEmail because its check comes first.
    missingId: {
      id = ViewIds.btnNext;
      MyFontButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.etEmail;
      MyFontEdittextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.llEmail;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view message.
      return new ActivityEnterEmailBinding((LinearLayout) rootView, nextButton, emailInput,
          emailLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
