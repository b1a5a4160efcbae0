/*
 * Wraps a list item layout whose root is a LinearLayoutCompat containing one required text view.
 * inflate inflates without attaching, adds the view to the parent only when attachToParent is
 * true, and then calls bind. bind returns a holder only when the text view lookup is non-null;
 * otherwise it throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class ItemPassangerBinding {
  /**
   * Refers to the same object as rootLayout, because bind passes the cast root view for both
   * parameters.
   */
  public final LinearLayoutCompat containerLayout;

  public final MyTitleFontTextView numberOfPassangerText;

  private final LinearLayoutCompat rootLayout;

  private ItemPassangerBinding(LinearLayoutCompat rootLayout, LinearLayoutCompat containerLayout,
      MyTitleFontTextView numberOfPassangerText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.numberOfPassangerText = numberOfPassangerText;
  }

  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  public static ItemPassangerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View view = inflater.inflate(R.layout.item_passanger, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemPassangerBinding bind(View view) {
    // The root is cast before the child lookup, so a root of another type throws
    // ClassCastException rather than the missing-view exception.
    final LinearLayoutCompat containerLayout = (LinearLayoutCompat) view;
    final MyTitleFontTextView numberOfPassangerText;
    final int viewId = R.ViewIds.tvNumberOfPassanger;
    numberOfPassangerText = (MyTitleFontTextView) a4.a_2.a(view, viewId);
    if(numberOfPassangerText == null) {
      final String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // containerLayout fills both the rootLayout and containerLayout parameters.
    return new ItemPassangerBinding(containerLayout, containerLayout, numberOfPassangerText);
  }
}
