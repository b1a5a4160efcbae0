/*
 * Binds the fragment_champion_league_home layout: a ConstraintLayout root that holds an error view
 * with retry, a list of sections and a pull-to-refresh container. inflate always inflates
 * detached, attaches when asked, and then binds. bind resolves layoutError, rcvSections and
 * swpRefresh in that order. It throws a NullPointerException with the resource name of the first
 * id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class MelvoRiaHomeBinding2 {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * A custom error layout found by id like any other child. Because the field is typed, callers
    * need no cast to use its own methods.
    */
   @NonNull
   public final RetryErrorLayout layoutError;

   @NonNull
   public final RecyclerView rcvSections;

   @NonNull
   public final SwipeRefreshLayout swpRefresh;

   private MelvoRiaHomeBinding2(@NonNull ConstraintLayout rootView,
       @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvSections,
       @NonNull SwipeRefreshLayout swpRefresh) {
     this.rootView = rootView;
     this.layoutError = layoutError;
     this.rcvSections = rcvSections;
     this.swpRefresh = swpRefresh;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static MelvoRiaHomeBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating detached keeps the layout's own ConstraintLayout as the root that bind casts and
     // stores.
     View root = inflater.inflate(R.layout.fragment_champion_league_home, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static MelvoRiaHomeBinding2 bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     // Each lookup searches below the root. A refresh layout can therefore wrap the list and both
     // still resolve here by id.
     missingId: {
       id = R.id.layoutError;
       RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, R.id.layoutError);
       if (layoutError == null) {
         break missingId;
       }

       id = R.id.rcvSections;
       RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, R.id.rcvSections);
       if (rcvSections == null) {
         break missingId;
       }

       id = R.id.swpRefresh;
       SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, R.id.swpRefresh);
       if (swpRefresh == null) {
         break missingId;
       }

       // The root is cast only after all three lookups succeed, so a root of the wrong type fails
       // with ClassCastException rather than the missing-id message.
       return new MelvoRiaHomeBinding2((ConstraintLayout) rootView, layoutError, rcvSections,
           swpRefresh);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
