/*
 * Holds typed references to the views of the dialog_choose_caller layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout without attaching it,
 * adds it to a parent only when asked, and then hands the root to bind. bind looks up each
 * required child by id in a fixed order and constructs the binding only when every lookup
 * succeeds. If a lookup fails, bind turns the first missing id into its resource name and reports
 * it in a NullPointerException. The root also serves as the container field, so both name the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once, so a binding describes one inflated view tree for its whole life.
 */
public final class ChooseCallerDialogBinding {
   /**
    * Kept private and exposed through getRoot; it is the same object that the public container
    * field holds.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * A ConstraintLayout Group applies visibility and elevation changes to every view it references
    * at once. Which views it references is set in the layout, not here.
    */
   @NonNull
   public final Group callGroup;

   @NonNull
   public final AppCompatImageView callIcon;

   @NonNull
   public final AppCompatImageView closeIcon;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final MyAppTitleFontTextView titleText;

   @NonNull
   public final MyFontTextView callPhoneText;

   @NonNull
   public final MyFontTextView callViaAppText;

   @NonNull
   public final MyFontTextView callWhatsappText;

   /**
    * The four divider fields are plain View objects looked up by the ids view, view2, view3 and
    * view4, and their numbering follows those ids.
    */
   @NonNull
   public final View divider1;

   @NonNull
   public final View divider2;

   @NonNull
   public final View divider3;

   @NonNull
   public final View divider4;

   /**
    * Stores views that are already resolved and does not check them; bind makes sure none is null
    * before it calls this.
    */
   private ChooseCallerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group callGroup,
       @NonNull AppCompatImageView callIcon, @NonNull AppCompatImageView closeIcon,
       @NonNull ConstraintLayout container, @NonNull TextView messageText,
       @NonNull MyAppTitleFontTextView titleText, @NonNull MyFontTextView callPhoneText,
       @NonNull MyFontTextView callViaAppText, @NonNull MyFontTextView callWhatsappText,
       @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
       @NonNull View divider4) {
     this.rootView = rootView;
     this.callGroup = callGroup;
     this.callIcon = callIcon;
     this.closeIcon = closeIcon;
     this.container = container;
     this.messageText = messageText;
     this.titleText = titleText;
     this.callPhoneText = callPhoneText;
     this.callViaAppText = callViaAppText;
     this.callWhatsappText = callWhatsappText;
     this.divider1 = divider1;
     this.divider2 = divider2;
     this.divider3 = divider3;
     this.divider4 = divider4;
   }

   /**
    * Returns the top-level view, which is the one to hand to a dialog or window as its content.
    */
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ChooseCallerDialogBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent and attachToParent false, the root's layout params are not resolved
     // against any parent, and the result stays detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChooseCallerDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is always told not to attach, even when a parent is given. The parent only
     // supplies layout params. Attaching is done on the next line, so the layout's own root, not
     // the parent, is what gets bound and returned.
     View root = inflater.inflate(R.layout.dialog_choose_caller, parent, false);
     if (attachToParent) {
       // Reached only when attachToParent is true, and it needs a non-null parent.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChooseCallerDialogBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     // The labeled block gives a single error path. Each failed lookup breaks out while id still
     // holds the id that failed, and the code after the block turns that id into the exception.
     missingId: {
       // id is set before each lookup. For example, if gvAppCalling is found but ivCall is not, id
       // holds R.id.ivCall when the break happens.
       id = R.id.gvAppCalling;
       Group callGroup = ViewBindings.findChildViewById(rootView, R.id.gvAppCalling);
       if (callGroup == null) {
         break missingId;
       }

       id = R.id.ivCall;
       AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, R.id.ivCall);
       if (callIcon == null) {
         break missingId;
       }

       id = R.id.ivClose;
       AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ivClose);
       if (closeIcon == null) {
         break missingId;
       }

       // The root is cast, not looked up. If the given view is not a ConstraintLayout, this line
       // throws ClassCastException instead of going through the missing-id path.
       ConstraintLayout container = (ConstraintLayout) rootView;

       id = R.id.textView;
       TextView messageText = ViewBindings.findChildViewById(rootView, R.id.textView);
       if (messageText == null) {
         break missingId;
       }

       // This id comes from another library's R class, not the app's own, so the layout's title
       // view must use that same id to be found.
       id = com.zendesk.sdk.R.id.title;
       MyAppTitleFontTextView titleText = ViewBindings.findChildViewById(rootView, com.zendesk.sdk.R.id.title);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.tvCallPhone;
       MyFontTextView callPhoneText = ViewBindings.findChildViewById(rootView, R.id.tvCallPhone);
       if (callPhoneText == null) {
         break missingId;
       }

       id = R.id.tvCallViaApp;
       MyFontTextView callViaAppText = ViewBindings.findChildViewById(rootView, R.id.tvCallViaApp);
       if (callViaAppText == null) {
         break missingId;
       }

       id = R.id.tvCallWhatsapp;
       MyFontTextView callWhatsappText = ViewBindings.findChildViewById(rootView, R.id.tvCallWhatsapp);
       if (callWhatsappText == null) {
         break missingId;
       }

       id = R.id.view;
       View divider1 = ViewBindings.findChildViewById(rootView, R.id.view);
       if (divider1 == null) {
         break missingId;
       }

       id = R.id.view2;
       View divider2 = ViewBindings.findChildViewById(rootView, R.id.view2);
       if (divider2 == null) {
         break missingId;
       }

       id = R.id.view3;
       View divider3 = ViewBindings.findChildViewById(rootView, R.id.view3);
       if (divider3 == null) {
         break missingId;
       }

       id = R.id.view4;
       View divider4 = ViewBindings.findChildViewById(rootView, R.id.view4);
       if (divider4 == null) {
         break missingId;
       }

       return new ChooseCallerDialogBinding((ConstraintLayout) rootView, callGroup, callIcon,
           closeIcon, container, messageText, titleText, callPhoneText, callViaAppText,
           callWhatsappText, divider1, divider2, divider3, divider4);
     }
     // getResourceName turns the numeric id into a readable package:type/name string for the
     // message. It throws Resources.NotFoundException if the id cannot be resolved.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
