/*
 * Binds the item_filter layout, a ConstraintLayout that holds a single text view. inflate takes an
 * explicit parent, always inflates detached, and attaches only when asked before it delegates to
 * bind. bind throws a NullPointerException naming tvEasyTag if that view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class FilterItemBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final MyFontTextView easyTagText;

   private FilterItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull MyFontTextView easyTagText) {
     this.rootView = rootView;
     this.easyTagText = easyTagText;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // There is no one-argument inflate here, so callers always pass a parent or null and choose
     // whether to attach.
     View root = inflater.inflate(R.layout.item_filter, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FilterItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.tvEasyTag;
       MyFontTextView easyTagText = ViewBindings.findChildViewById(rootView, R.id.tvEasyTag);
       if (easyTagText == null) {
         break missingId;
       }

       // The root is cast only after the lookup. A root of the wrong type therefore surfaces as
       // ClassCastException, not as a missing id.
       return new FilterItemBinding((ConstraintLayout) rootView, easyTagText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
