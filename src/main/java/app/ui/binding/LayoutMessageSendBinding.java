/*
 * Binds the layout_message_send layout, a CoordinatorLayout root with an image view and two text
 * views. bind checks ivReceive, tvSend and tvSendDate in that order and either returns a binding
 * holding all three or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutMessageSendBinding {
    private final CoordinatorLayout root;

    /**
     * Found under ivReceive, the same ID that LayoutMessageTypingBinding requires.
     */
    public final AppCompatImageView receiveImage;

    public final TextView sendText;

    public final TextView sendDateText;

    private LayoutMessageSendBinding(CoordinatorLayout root, AppCompatImageView receiveImage,
            TextView sendText, TextView sendDateText) {
        this.root = root;
        this.receiveImage = receiveImage;
        this.sendText = sendText;
        this.sendDateText = sendDateText;
    }

    /**
     * id is updated before each lookup: if ivReceive and tvSend are found but tvSendDate is not,
     * id is tvSendDate at the throw. The root is cast to CoordinatorLayout only after all three
     * succeed.
     */
    public static LayoutMessageSendBinding bind(View rootView) {
        int id = R.ViewIds.ivReceive;
        AppCompatImageView receiveImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (receiveImage != null) {
            id = R.ViewIds.tvSend;
            TextView sendText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendText != null) {
                id = R.ViewIds.tvSendDate;
                TextView sendDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (sendDateText != null) {
                    return new LayoutMessageSendBinding((CoordinatorLayout) rootView, receiveImage, sendText, sendDateText);
                }
            }
        }
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static LayoutMessageSendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.layout_message_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
