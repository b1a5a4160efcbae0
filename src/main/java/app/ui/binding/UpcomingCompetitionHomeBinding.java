/*
 * Binds the layout_upcoming_competition_home layout, a ConstraintLayout root with a list and an
 * empty-state message. inflate inflates detached, attaches when asked and calls bind. bind checks
 * the rcv and tvEmptyMsg ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class UpcomingCompetitionHomeBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * The field name differs from its id: this view is looked up as R.id.rcv.
    */
   @NonNull
   public final RecyclerView list;

   @NonNull
   public final TextView tvEmptyMsg;

   private UpcomingCompetitionHomeBinding(@NonNull ConstraintLayout rootView,
       @NonNull RecyclerView list, @NonNull TextView tvEmptyMsg) {
     this.rootView = rootView;
     this.list = list;
     this.tvEmptyMsg = tvEmptyMsg;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static UpcomingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.layout_upcoming_competition_home, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static UpcomingCompetitionHomeBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.rcv;
       // If rcv is missing, the exception names rcv, not list, because the message comes from the
       // id's resource name.
       RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.rcv);
       if (list == null) {
         break missingId;
       }

       id = R.id.tvEmptyMsg;
       TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, R.id.tvEmptyMsg);
       if (tvEmptyMsg == null) {
         break missingId;
       }

       // Both children exist once this line is reached; neither is shown or hidden here, so their
       // visibility is as the layout set it.
       return new UpcomingCompetitionHomeBinding((ConstraintLayout) rootView, list, tvEmptyMsg);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
