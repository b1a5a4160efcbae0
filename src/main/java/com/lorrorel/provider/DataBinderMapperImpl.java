/*
 * Turns a layout resource id and an inflated root view into a binding object for one of three
 * layouts. Each method first looks the layout up in layoutIds to get a small code, and 0 means the
 * layout is not handled here. For a single root view, b checks the view's tag against the expected
 * layout string and then builds the matching binding. For the payment-request layout it builds the
 * binding inline from a filled array of views. a returns the data binding library's base adapter
 * mapper as a one-element list, and c handles view arrays by only checking tags.
 */
package com.lorrorel.provider;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import ay.MessageFormatter;

import com.google.android.material.button.MaterialButton;

import h4.d_2;
import h4.j_2;

import java.util.ArrayList;
import java.util.List;

import xj.IncludedViewBinding;
import xj.ActivityPaymentDetailsBinding;
import xj.ActivityPaymentRequestBinding;
import xj.DialogFullProductListBinding;

public class DataBinderMapperImpl extends d_2 {
    /**
     * Maps each known layout resource id to code 1, 2 or 3. SparseIntArray.get returns 0 for a
     * missing key, so every method treats a result of 0 or less as an unknown layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 3 matches the three entries put below, so the array need not grow.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_payment_details, 1);
        layoutIds.put(R.layout.activity_payment_request, 2);
        layoutIds.put(R.layout.dialog_full_product_list, 3);
    }

    @Override
    public final List<d_2> a() {
        ArrayList<d_2> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final j_2 b(View view, int i) {
        // For example, a layout id not put in the static block yields 0, so b returns null without
        // touching the view.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A null tag throws a RuntimeException. A tag that is present but is not the exact
        // "layout/<name>_0" string for the code throws an IllegalArgumentException that includes
        // the received tag.
        Object tag = view.getTag();
        if (tag != null) {
            if (i2 == 1) {
                if ("layout/activity_payment_details_0".equals(tag)) {
                    return new ActivityPaymentDetailsBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_payment_details is invalid. Received: ", tag));
            } else if (i2 == 2) {
                if ("layout/activity_payment_request_0".equals(tag)) {
                    SparseIntArray viewsWithIds = ActivityPaymentRequestBinding.viewsWithIds;
                    // Indices 0 to 15 are read below, so the array needs at least 16 slots.
                    Object[] bindings = new Object[16];
                    j_2.g(view, bindings, viewsWithIds, true);
                    MaterialButton materialButton = (MaterialButton) bindings[10];
                    MaterialButton materialButton2 = (MaterialButton) bindings[11];
                    LinearLayout linearLayout = (LinearLayout) bindings[0];
                    View innerView = (View) bindings[15];
                    Guideline guideline = (Guideline) bindings[14];
                    Guideline guideline2 = (Guideline) bindings[13];
                    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
                    // Slot 12 may be null, and only a present view is bound, so the binding
                    // receives null for an absent included view.
                    IncludedViewBinding includedView = bindings[12] != null ? IncludedViewBinding.bind((View) bindings[12]) : null;
                    TextView textView = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[6];
                    TextView textView3 = (TextView) bindings[8];
                    TextView textView4 = (TextView) bindings[7];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView6 = (TextView) bindings[1];
                    TextView textView7 = (TextView) bindings[9];
                    TextView textView8 = (TextView) bindings[3];
                    ActivityPaymentRequestBinding activityPaymentRequestBinding3 = new ActivityPaymentRequestBinding(view, materialButton, materialButton2, linearLayout, appCompatImageView, includedView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                    // Set before the tags are cleared and the root tag is stored, then replaced
                    // with 8 under the binding's lock just before l() runs.
                    activityPaymentRequestBinding3.dirtyFlags = -1L;
                    // Clears the plain tag on each of the twelve views passed to the constructor,
                    // leaving the root's keyed tag, set next, as the link from view to binding.
                    activityPaymentRequestBinding3.firstButton.setTag((Object) null);
                    activityPaymentRequestBinding3.secondButton.setTag((Object) null);
                    activityPaymentRequestBinding3.rootLayout.setTag((Object) null);
                    activityPaymentRequestBinding3.imageView.setTag((Object) null);
                    activityPaymentRequestBinding3.firstText.setTag((Object) null);
                    activityPaymentRequestBinding3.secondText.setTag((Object) null);
                    activityPaymentRequestBinding3.thirdText.setTag((Object) null);
                    activityPaymentRequestBinding3.fourthText.setTag((Object) null);
                    activityPaymentRequestBinding3.fifthText.setTag((Object) null);
                    activityPaymentRequestBinding3.sixthText.setTag((Object) null);
                    activityPaymentRequestBinding3.seventhText.setTag((Object) null);
                    activityPaymentRequestBinding3.eighthText.setTag((Object) null);
                    // Stores the binding on the root under R.id.dataBinding, so it can later be
                    // fetched from the view with that key.
                    view.setTag(R.id.dataBinding, activityPaymentRequestBinding3);
                    // Writing under the binding's own monitor keeps this update ordered with other
                    // code that locks the same binding.
                    synchronized (activityPaymentRequestBinding3) {
                        activityPaymentRequestBinding3.dirtyFlags = 8L;
                    }
                    activityPaymentRequestBinding3.l();
                    return activityPaymentRequestBinding3;
                }
                throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_payment_request is invalid. Received: ", tag));
            } else if (i2 != 3) {
                return null;
            } else {
                if ("layout/dialog_full_product_list_0".equals(tag)) {
                    return new DialogFullProductListBinding(view);
                }
                throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_full_product_list is invalid. Received: ", tag));
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final j_2 c(View[] viewArr, int i) {
        // Throws only when the array is non-empty, the layout is known and the first view has no
        // tag. In every other case, including an empty array, it returns null, so no binding is
        // built from multiple views here.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
