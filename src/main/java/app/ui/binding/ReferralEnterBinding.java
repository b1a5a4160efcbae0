/*
 * Binds the activity_referral_enter layout, a LinearLayout root with a code entry field, a prompt
 * text, a skip button and a submit control. The one-argument inflate passes a null parent and does
 * not attach. The three-argument form inflates detached, attaches if asked and calls bind. bind
 * finds the four children in order and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ReferralEnterBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final MyFontButtonBold btnReferralSkip;

   /**
    * Declared as MyAppTitleFontTextView, not as a button class, so callers get that text view's
    * type and methods on this field.
    */
   @NonNull
   public final MyAppTitleFontTextView btnReferralSubmit;

   @NonNull
   public final MyFontEdittextView etReferralCode;

   @NonNull
   public final MyFontTextView tvEnterCode;

   private ReferralEnterBinding(@NonNull LinearLayout rootView,
       @NonNull MyFontButtonBold btnReferralSkip,
       @NonNull MyAppTitleFontTextView btnReferralSubmit,
       @NonNull MyFontEdittextView etReferralCode, @NonNull MyFontTextView tvEnterCode) {
     this.rootView = rootView;
     this.btnReferralSkip = btnReferralSkip;
     this.btnReferralSubmit = btnReferralSubmit;
     this.etReferralCode = etReferralCode;
     this.tvEnterCode = tvEnterCode;
   }

   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ReferralEnterBinding inflate(@NonNull LayoutInflater inflater) {
     // A shortcut for a binding with no parent and no attachment; the caller places getRoot
     // wherever it is needed.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ReferralEnterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always detached at this point, so attaching is decided only by the check below.
     View root = inflater.inflate(R.layout.activity_referral_enter, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ReferralEnterBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     // Lookup order is btnReferralSkip, btnReferralSubmit, etReferralCode, tvEnterCode. When
     // several are missing, the error names the earliest one in this list.
     missingId: {
       id = R.id.btnReferralSkip;
       MyFontButtonBold btnReferralSkip = ViewBindings.findChildViewById(rootView, R.id.btnReferralSkip);
       if (btnReferralSkip == null) {
         break missingId;
       }

       id = R.id.btnReferralSubmit;
       MyAppTitleFontTextView btnReferralSubmit = ViewBindings.findChildViewById(rootView, R.id.btnReferralSubmit);
       if (btnReferralSubmit == null) {
         break missingId;
       }

       id = R.id.etReferralCode;
       MyFontEdittextView etReferralCode = ViewBindings.findChildViewById(rootView, R.id.etReferralCode);
       if (etReferralCode == null) {
         break missingId;
       }

       id = R.id.tvEnterCode;
       MyFontTextView tvEnterCode = ViewBindings.findChildViewById(rootView, R.id.tvEnterCode);
       if (tvEnterCode == null) {
         break missingId;
       }

       // The LinearLayout cast is the only check on the root's type; it throws ClassCastException
       // for any other root.
       return new ReferralEnterBinding((LinearLayout) rootView, btnReferralSkip, btnReferralSubmit,
           etReferralCode, tvEnterCode);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
