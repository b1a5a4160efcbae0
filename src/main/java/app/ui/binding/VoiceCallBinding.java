/*
 * Binds a call screen layout under a ConstraintLayout root. It holds accept, reject, end,
 * microphone and speaker image buttons, a user image, name, time and status texts, accept and
 * reject labels, a bottom LinearLayout, two ConstraintLayout Groups and three guidelines. inflate
 * creates the layout. bind looks up all seventeen children through nested null checks and builds
 * the object only when every one exists. Any failure ends in a single throw that names the first
 * view not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class VoiceCallBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView acceptButton;

    /**
     * A Group: setting its visibility applies to every view it references, so one call can show or
     * hide a whole set of controls.
     */
    @NonNull
    public final Group acceptCallGroup;

    /**
     * Declared as LinearLayout, and the lookup in bind must use the same type. findChildViewById
     * casts its result to the declared type, so a view of another class throws ClassCastException
     * at that assignment.
     */
    @NonNull
    public final LinearLayout callBottomLayout;

    /**
     * A separate Group from acceptCallGroup, so each set of referenced views can be shown or
     * hidden on its own.
     */
    @NonNull
    public final Group callingGroup;

    @NonNull
    public final MyFontTextView acceptText;

    @NonNull
    public final MyFontTextView callStatusText;

    @NonNull
    public final AppCompatImageView endCallButton;

    @NonNull
    public final AppCompatImageView micButton;

    @NonNull
    public final AppCompatImageView rejectButton;

    @NonNull
    public final MyFontTextView rejectText;

    @NonNull
    public final AppCompatImageView speakerButton;

    @NonNull
    public final MyTitleFontTextView timeText;

    @NonNull
    public final MyTitleFontTextView usernameText;

    @NonNull
    public final AppCompatImageView userImage;

    /**
     * Guidelines draw nothing. A caller can still shift the views constrained to one by changing
     * its position, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineVertical;

    /**
     * Parameter order differs from the field declarations. bind is the only caller, since the
     * constructor is private, so the call there and this list must change together when a view is
     * added.
     */
    private VoiceCallBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView acceptButton, @NonNull final AppCompatImageView endCallButton,
            @NonNull final AppCompatImageView micButton, @NonNull final AppCompatImageView rejectButton,
            @NonNull final AppCompatImageView speakerButton, @NonNull final Guideline guideline,
            @NonNull final Guideline guidelineCenter, @NonNull final Guideline guidelineVertical,
            @NonNull final Group acceptCallGroup, @NonNull final Group callingGroup,
            @NonNull final AppCompatImageView userImage, @NonNull final LinearLayout callBottomLayout,
            @NonNull final MyFontTextView acceptText, @NonNull final MyFontTextView callStatusText,
            @NonNull final MyFontTextView rejectText, @NonNull final MyTitleFontTextView timeText,
            @NonNull final MyTitleFontTextView usernameText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.endCallButton = endCallButton;
        this.micButton = micButton;
        this.rejectButton = rejectButton;
        this.speakerButton = speakerButton;
        this.guideline = guideline;
        this.guidelineCenter = guidelineCenter;
        this.guidelineVertical = guidelineVertical;
        this.acceptCallGroup = acceptCallGroup;
        this.callingGroup = callingGroup;
        this.userImage = userImage;
        this.callBottomLayout = callBottomLayout;
        this.acceptText = acceptText;
        this.callStatusText = callStatusText;
        this.rejectText = rejectText;
        this.timeText = timeText;
        this.usernameText = usernameText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceCallBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw at the end reports whichever id failed. The
        // nesting means a failed check skips every deeper lookup.
        int id;
        // Lookups run in a fixed order: buttons first, then guidelines, groups, image, bottom bar
        // and texts. With several views missing, only the first in this order is reported; for
        // example, a missing btnMic is named even if tvTime is missing too.
        id = R.id.btnAccept;
        AppCompatImageView acceptButton = ViewBindings.findChildViewById(rootView, id);
        if (acceptButton != null) {
            id = R.id.btnEndCall;
            AppCompatImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
            if (endCallButton != null) {
                id = R.id.btnMic;
                AppCompatImageView micButton = ViewBindings.findChildViewById(rootView, id);
                if (micButton != null) {
                    id = R.id.btnReject;
                    AppCompatImageView rejectButton = ViewBindings.findChildViewById(rootView, id);
                    if (rejectButton != null) {
                        id = R.id.btnSpeaker;
                        AppCompatImageView speakerButton = ViewBindings.findChildViewById(rootView, id);
                        if (speakerButton != null) {
                            // This id is read from com.zendesk.sdk.R instead of the app's R.
                            // ViewBindings still searches only rootView's descendants, so the
                            // inflated layout must contain a view carrying that id.
                            id = com.zendesk.sdk.R.id.guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.guidelineCenter;
                                Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineCenter != null) {
                                    id = R.id.guidelineVertical;
                                    Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineVertical != null) {
                                        id = R.id.gvAcceptCall;
                                        Group acceptCallGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (acceptCallGroup != null) {
                                            id = R.id.gvCalling;
                                            Group callingGroup = ViewBindings.findChildViewById(rootView, id);
                                            if (callingGroup != null) {
                                                id = R.id.ivUserImage;
                                                AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
                                                if (userImage != null) {
                                                    id = R.id.llCallBottom;
                                                    LinearLayout callBottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (callBottomLayout != null) {
                                                        id = R.id.tvAccept;
                                                        MyFontTextView acceptText = ViewBindings.findChildViewById(rootView, id);
                                                        if (acceptText != null) {
                                                            id = R.id.tvCallStatus;
                                                            MyFontTextView callStatusText = ViewBindings.findChildViewById(rootView, id);
                                                            if (callStatusText != null) {
                                                                id = R.id.tvReject;
                                                                MyFontTextView rejectText = ViewBindings.findChildViewById(rootView, id);
                                                                if (rejectText != null) {
                                                                    id = R.id.tvTime;
                                                                    MyTitleFontTextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (timeText != null) {
                                                                        id = R.id.tvUsername;
                                                                        MyTitleFontTextView usernameText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (usernameText != null) {
                                                                            // Only the innermost branch returns. The root is
                                                                            // cast to ConstraintLayout here, so another root
                                                                            // type throws ClassCastException after all lookups
                                                                            // succeed.
                                                                            return new VoiceCallBinding((ConstraintLayout) rootView,
                                                                                    acceptButton, endCallButton, micButton,
                                                                                    rejectButton, speakerButton, guideline,
                                                                                    guidelineCenter, guidelineVertical,
                                                                                    acceptCallGroup, callingGroup, userImage,
                                                                                    callBottomLayout, acceptText,
                                                                                    callStatusText, rejectText, timeText,
                                                                                    usernameText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any check fails and control falls out of the nest. id holds that view's id,
        // which getResourceName turns into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
