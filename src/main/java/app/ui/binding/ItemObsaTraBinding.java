/*
 * Binds the item_vehicle_document layout: a CardView root with a ConstraintLayout, an image card,
 * a document image, an add text, a title and two label/value pairs for expiry date and ID number.
 * bind resolves all nine children by ID and returns a binding only when every one is present;
 * otherwise it throws naming the first missing ID. inflate creates the tree without attaching,
 * adds it to the parent if asked, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemObsaTraBinding {
    /**
     * The outer CardView; imageCard is a separate CardView found under cvImage.
     */
    private final CardView root;

    public final ConstraintLayout contentLayout;

    public final CardView imageCard;

    public final AppCompatImageView documentImage;

    public final MyFontTextView addText;

    public final MyFontTextView documentTitleText;

    /**
     * The label view for the expiry date, paired with expireDateValueText; the ID number fields
     * use the same label/value split.
     */
    public final MyAppTitleFontTextView expireDateLabel;

    public final MyFontTextView expireDateValueText;

    public final MyAppTitleFontTextView idNumberLabel;

    public final MyFontTextView idNumberValueText;

    private ItemObsaTraBinding(CardView root, ConstraintLayout contentLayout,
            CardView imageCard, AppCompatImageView documentImage, MyFontTextView addText,
            MyFontTextView documentTitleText, MyAppTitleFontTextView expireDateLabel,
            MyFontTextView expireDateValueText, MyAppTitleFontTextView idNumberLabel,
            MyFontTextView idNumberValueText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageCard = imageCard;
        this.documentImage = documentImage;
        this.addText = addText;
        this.documentTitleText = documentTitleText;
        this.expireDateLabel = expireDateLabel;
        this.expireDateValueText = expireDateValueText;
        this.idNumberLabel = idNumberLabel;
        this.idNumberValueText = idNumberValueText;
    }

    /**
     * Lookups run clVehicleItem, cvImage, ivDocumentImage, tvAdd, tvDocumentTitle, tvExpireDate,
     * tvExpireDateValue, tvIdNumber, tvIdNumberValue. id is reassigned before each one, so the
     * exception reports the first that came back null. For example, if the first six succeed and
     * tvExpireDateValue is missing, the message names tvExpireDateValue, and the last two are
     * never searched.
     */
    public static ItemObsaTraBinding bind(View rootView) {
        int id = R.ViewIds.clVehicleItem;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.ViewIds.cvImage;
            CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (imageCard != null) {
                id = R.ViewIds.ivDocumentImage;
                AppCompatImageView documentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (documentImage != null) {
                    id = R.ViewIds.tvAdd;
                    MyFontTextView addText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (addText != null) {
                        id = R.ViewIds.tvDocumentTitle;
                        MyFontTextView documentTitleText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (documentTitleText != null) {
                            id = R.ViewIds.tvExpireDate;
                            MyAppTitleFontTextView expireDateLabel = (MyAppTitleFontTextView) ViewBindings.findChildViewById(rootView, id);
                            if (expireDateLabel != null) {
                                id = R.ViewIds.tvExpireDateValue;
                                MyFontTextView expireDateValueText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (expireDateValueText != null) {
                                    id = R.ViewIds.tvIdNumber;
                                    MyAppTitleFontTextView idNumberLabel = (MyAppTitleFontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (idNumberLabel != null) {
                                        id = R.ViewIds.tvIdNumberValue;
                                        MyFontTextView idNumberValueText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (idNumberValueText != null) {
                                            // The outer root is cast to CardView only after every
                                            // child has been found.
                                            return new ItemObsaTraBinding((CardView) rootView, contentLayout, imageCard, documentImage, addText, documentTitleText, expireDateLabel, expireDateValueText, idNumberLabel, idNumberValueText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id is converted to its resource
        // name for the message.
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static ItemObsaTraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout resource is item_vehicle_document. Attaching is left to the addView below so
        // that bind receives the inflated root.
        View root = inflater.inflate(R.layout.item_vehicle_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CardView getRoot() {
        return root;
    }
}
