/*
 * Wraps the activity_country_list layout, whose root is a CoordinatorLayout. It gives typed fields
 * for the search field, search icon, country list, validate button, divider and embedded toolbar.
 * inflate creates the tree detached, attaches it when asked, and passes it to bind. bind resolves
 * each child by id, stops at the first missing one and reports its resource name in a
 * NullPointerException. The toolbar is held as a nested ToolbarBinding, so the views inside it are
 * checked by that class's bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.lorrorel.provider.R;

public final class CountryListActivityBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final MyFontButton btnValidate;

   /**
    * The same object as rootView, exposed as a public field.
    */
   @NonNull
   public final CoordinatorLayout coordinatorLayout;

   @NonNull
   public final View dv;

   @NonNull
   public final MyFontEdittextView etCountrySearch;

   @NonNull
   public final AppCompatImageView ivSearch;

   @NonNull
   public final RecyclerView rcvCountry;

   /**
    * This is not a View but the binding of the included toolbar layout; reach the toolbar's
    * children through it.
    */
   @NonNull
   public final ToolbarBinding toolbar;

   private CountryListActivityBinding(@NonNull CoordinatorLayout rootView,
       @NonNull MyFontButton btnValidate, @NonNull CoordinatorLayout coordinatorLayout,
       @NonNull View dv, @NonNull MyFontEdittextView etCountrySearch,
       @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rcvCountry,
       @NonNull ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.btnValidate = btnValidate;
     this.coordinatorLayout = coordinatorLayout;
     this.dv = dv;
     this.etCountrySearch = etCountrySearch;
     this.ivSearch = ivSearch;
     this.rcvCountry = rcvCountry;
     this.toolbar = toolbar;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CountryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CountryListActivityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates without attaching, so the root that gets bound is the layout's own
     // CoordinatorLayout. Attaching happens below, and only on request.
     View root = inflater.inflate(R.layout.activity_country_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CountryListActivityBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.btnValidate;
       MyFontButton btnValidate = ViewBindings.findChildViewById(rootView, R.id.btnValidate);
       if (btnValidate == null) {
         break missingId;
       }

       // Cast rather than looked up, so a root of any other type fails here with
       // ClassCastException, not with the missing-id message.
       CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

       id = R.id.dv;
       View dv = ViewBindings.findChildViewById(rootView, R.id.dv);
       if (dv == null) {
         break missingId;
       }

       id = R.id.etCountrySearch;
       MyFontEdittextView etCountrySearch = ViewBindings.findChildViewById(rootView, R.id.etCountrySearch);
       if (etCountrySearch == null) {
         break missingId;
       }

       id = R.id.ivSearch;
       AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
       if (ivSearch == null) {
         break missingId;
       }

       id = R.id.rcvCountry;
       RecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, R.id.rcvCountry);
       if (rcvCountry == null) {
         break missingId;
       }

       id = R.id.toolbar;
       // Looked up first as a plain View, so a missing include is reported by its id like any
       // other child.
       View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
       if (toolbar == null) {
         break missingId;
       }
       // The nested bind runs only after the include has been found. A view missing inside the
       // toolbar raises ToolbarBinding.bind's own exception, not the one below.
       ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

       return new CountryListActivityBinding((CoordinatorLayout) rootView, btnValidate,
           coordinatorLayout, dv, etCountrySearch, ivSearch, rcvCountry, binding_toolbar);
     }
     // Reached only through a break, with id naming the child that was not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
