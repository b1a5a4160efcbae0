/*
 * Binds one item_token row: a LinearLayout root that holds a token image, a selection image, a
 * token text and a delete text. inflate needs a parent argument, always inflates detached,
 * attaches only when asked, and calls bind. bind finds the four children in order and reuses the
 * root as rowContainer. It throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class TokenItemBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final AppCompatImageView ivSelect;

   @NonNull
   public final AppCompatImageView ivToken;

   /**
    * The same LinearLayout as rootView, exposed publicly under its own field.
    */
   @NonNull
   public final LinearLayout rowContainer;

   @NonNull
   public final MyAppTitleFontTextView tvDelete;

   @NonNull
   public final MyFontTextView tvTokenDisplay;

   private TokenItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSelect,
       @NonNull AppCompatImageView ivToken, @NonNull LinearLayout rowContainer,
       @NonNull MyAppTitleFontTextView tvDelete, @NonNull MyFontTextView tvTokenDisplay) {
     this.rootView = rootView;
     this.ivSelect = ivSelect;
     this.ivToken = ivToken;
     this.rowContainer = rowContainer;
     this.tvDelete = tvDelete;
     this.tvTokenDisplay = tvTokenDisplay;
   }

   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static TokenItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout params, and the row stays detached unless attachToParent is
     // true.
     View root = inflater.inflate(R.layout.item_token, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static TokenItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.ivSelect;
       AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
       if (ivSelect == null) {
         break missingId;
       }

       id = R.id.ivToken;
       AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, R.id.ivToken);
       if (ivToken == null) {
         break missingId;
       }

       // Taken from the root itself, between the lookups. If the root is not a LinearLayout, this
       // throws ClassCastException before tvDelete is even checked.
       LinearLayout rowContainer = (LinearLayout) rootView;

       id = R.id.tvDelete;
       MyAppTitleFontTextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
       if (tvDelete == null) {
         break missingId;
       }

       id = R.id.tvTokenDisplay;
       MyFontTextView tvTokenDisplay = ViewBindings.findChildViewById(rootView, R.id.tvTokenDisplay);
       if (tvTokenDisplay == null) {
         break missingId;
       }

       // All four looked-up children are non-null here, and the root passes the same cast as
       // rowContainer.
       return new TokenItemBinding((LinearLayout) rootView, ivSelect, ivToken, rowContainer,
           tvDelete, tvTokenDisplay);
     }
     // id holds whichever of ivSelect, ivToken, tvDelete or tvTokenDisplay was not found first.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
