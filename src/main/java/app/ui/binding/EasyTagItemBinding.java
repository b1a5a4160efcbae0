/*
 * Turns the tag item layout into a typed holder whose root view is itself the tag text, so
 * rootView and tagText are the same object. inflate builds the view and hands it to bind, which
 * only casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class EasyTagItemBinding {
  private final MyFontTextView rootView;

  public final MyFontTextView tagText;

  private EasyTagItemBinding(MyFontTextView rootView, MyFontTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @NonNull
  public MyFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attach is false here; the view is
    // added by hand afterwards, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_easy_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyTagItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MyFontTextView fails here with a ClassCastException.
    MyFontTextView tagText = (MyFontTextView) rootView;

    return new EasyTagItemBinding((MyFontTextView) rootView, tagText);
  }
}
