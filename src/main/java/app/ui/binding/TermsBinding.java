/*
 * Gives typed access to the terms layout: a LinearLayout root holding one WebView. Either inflate
 * overload builds the tree and passes it to bind. bind finds the web view by id or throws a
 * NullPointerException that names it. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

public final class TermsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewTerms;

  private TermsBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.webViewTerms = webViewTerms;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that bind receives the LinearLayout itself; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // The root is cast only after the web view is found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new TermsBinding((LinearLayout) rootView, webViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
