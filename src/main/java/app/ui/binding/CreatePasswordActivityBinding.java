/*
 * Gives typed access to the password field, the confirm-password field and the next button of the
 * activity_create_password layout, which has a CoordinatorLayout root. inflate builds the tree
 * detached, attaches it to the parent only when asked, and passes the root to bind. bind finds the
 * three children in turn and throws a NullPointerException naming the first id it cannot find. The
 * container field is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.lorrorel.provider.R;

public final class CreatePasswordActivityBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final MyFontButton btnNext;

   /**
    * Refers to the same CoordinatorLayout as rootView.
    */
   @NonNull
   public final CoordinatorLayout container;

   @NonNull
   public final MyFontEdittextView etConfirmPassword;

   @NonNull
   public final MyFontEdittextView etPassword;

   private CreatePasswordActivityBinding(@NonNull CoordinatorLayout rootView,
       @NonNull MyFontButton btnNext, @NonNull CoordinatorLayout container,
       @NonNull MyFontEdittextView etConfirmPassword, @NonNull MyFontEdittextView etPassword) {
     this.rootView = rootView;
     this.btnNext = btnNext;
     this.container = container;
     this.etConfirmPassword = etConfirmPassword;
     this.etPassword = etPassword;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CreatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CreatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflates detached, so the layout's own root is returned whether or not it gets
     // attached on the next step.
     View root = inflater.inflate(R.layout.activity_create_password, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CreatePasswordActivityBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     // Lookups run in the order btnNext, etConfirmPassword, etPassword. If both edit fields were
     // missing, the message would name etConfirmPassword, because it is checked first.
     missingId: {
       id = R.id.btnNext;
       MyFontButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
       if (btnNext == null) {
         break missingId;
       }

       // A cast, not a lookup, so a root of the wrong type fails here with ClassCastException.
       CoordinatorLayout container = (CoordinatorLayout) rootView;

       id = R.id.etConfirmPassword;
       MyFontEdittextView etConfirmPassword = ViewBindings.findChildViewById(rootView, R.id.etConfirmPassword);
       if (etConfirmPassword == null) {
         break missingId;
       }

       id = R.id.etPassword;
       MyFontEdittextView etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
       if (etPassword == null) {
         break missingId;
       }

       return new CreatePasswordActivityBinding((CoordinatorLayout) rootView, btnNext, container,
           etConfirmPassword, etPassword);
     }
     // id still holds the id of the lookup that returned null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
