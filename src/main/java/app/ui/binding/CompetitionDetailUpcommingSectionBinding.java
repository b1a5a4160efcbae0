/*
 * Holds direct references to the four child views of an upcoming-section layout, so callers can
 * reach them without repeated lookups. inflate builds the layout without attaching it, adds it to
 * the parent only on request, then hands it to bind. bind resolves each required child by id in a
 * fixed order and stops at the first one that is absent. The root must be a ConstraintLayout,
 * because bind casts it to one once every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrorel.provider.R;

import viewlookup.ChildViews;

public final class CompetitionDetailUpcommingSectionBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivBg;
    public final TextView tvStartIn;
    public final TextView tvStayConnected;
    public final TextView tvTime;

    private CompetitionDetailUpcommingSectionBinding(ConstraintLayout root, AppCompatImageView ivBg, TextView tvStartIn, TextView tvStayConnected, TextView tvTime) {
        this.rootView = root;
        this.ivBg = ivBg;
        this.tvStartIn = tvStartIn;
        this.tvStayConnected = tvStayConnected;
        this.tvTime = tvTime;
    }

    public static CompetitionDetailUpcommingSectionBinding bind(View view) {
        // i always holds the id being looked up, so after a failed lookup it still names the
        // missing view for the exception below.
        int i = R.id.ivBg;
        AppCompatImageView ivBg = (AppCompatImageView) ChildViews.findById(view, i);
        if (ivBg != null) {
            i = R.id.tvStartIn;
            TextView tvStartIn = (TextView) ChildViews.findById(view, i);
            if (tvStartIn != null) {
                i = R.id.tvStayConnected;
                TextView tvStayConnected = (TextView) ChildViews.findById(view, i);
                if (tvStayConnected != null) {
                    i = R.id.tvTime;
                    TextView tvTime = (TextView) ChildViews.findById(view, i);
                    if (tvTime != null) {
                        return new CompetitionDetailUpcommingSectionBinding((ConstraintLayout) view, ivBg, tvStartIn, tvStayConnected, tvTime);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if ivBg is found but tvStartIn is
        // not, i still equals R.id.tvStartIn and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static CompetitionDetailUpcommingSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent; when attachToRoot is true, parent must be non-null or addView
        // throws.
        View view = inflater.inflate(R.layout.layout_competition_detail_upcomming_section, parent, false);
        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
