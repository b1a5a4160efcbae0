/*
 * Binds one team-member row: a ConstraintLayout root with a divider, start and end guidelines, a
 * chat icon, a rounded member picture, a captain label and the member's name. Only the inflate
 * overload that takes a parent exists; it inflates item_team_member and passes the root to bind.
 * bind checks seven ids in a fixed order, and the first one that comes back null ends the labeled
 * block and is named in the thrown exception. Only after all seven pass does the private
 * constructor run, so all fields are non-null.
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
import androidx.constraintlayout.widget.Guideline;

import a4.a_2;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTeamMemberBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final AppCompatImageView chatImage;

    @NonNull
    public final RoundedImageView memberImage;

    @NonNull
    public final MyAppTitleFontTextView captainText;

    @NonNull
    public final TextView memberNameText;

    private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
            @NonNull AppCompatImageView chatImage, @NonNull RoundedImageView memberImage,
            @NonNull MyAppTitleFontTextView captainText, @NonNull TextView memberNameText) {
        this.rootView = rootView;
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.chatImage = chatImage;
        this.memberImage = memberImage;
        this.captainText = captainText;
        this.memberNameText = memberNameText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so it returns the row's own root rather than parent. A
        // true attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_team_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Resolved under the id dv and stored as divider. As a plain View it needs no cast.
            id = R.id.dv;
            View divider = a_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Both guidelines are required like any widget, so removing either from the layout
            // makes bind throw even though they only position other views.
            id = R.id.guidelineEnd;
            Guideline endGuideline = (Guideline) a_2.a(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline startGuideline = (Guideline) a_2.a(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.ivChat;
            AppCompatImageView chatImage = (AppCompatImageView) a_2.a(rootView, id);
            if (chatImage == null) {
                break missingId;
            }

            id = R.id.ivMemberProfile;
            RoundedImageView memberImage = (RoundedImageView) a_2.a(rootView, id);
            if (memberImage == null) {
                break missingId;
            }

            id = R.id.tvCaptain;
            MyAppTitleFontTextView captainText = (MyAppTitleFontTextView) a_2.a(rootView, id);
            if (captainText == null) {
                break missingId;
            }

            id = R.id.tvMemberName;
            // memberNameText is a plain TextView, so any TextView subclass under tvMemberName
            // passes the cast.
            TextView memberNameText = (TextView) a_2.a(rootView, id);
            if (memberNameText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. The root is cast to
            // ConstraintLayout only once every child has been found.
            return new ItemTeamMemberBinding((ConstraintLayout) rootView, divider, endGuideline,
                    startGuideline, chatImage, memberImage, captainText, memberNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
