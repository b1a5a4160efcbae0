/*
 * Holds typed references to the dialog_country_code layout's add-city button, search input,
 * RecyclerView list, title text and divider view. inflate creates the tree and bind fills the
 * fields, requiring all five ids to be present under the root. The first one missing aborts with a
 * NullPointerException naming it. The binding only stores views; it attaches no adapter or
 * listener to the list or the search input.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;

public final class DialogCountryCodeBinding {
  private final LinearLayout rootView;

  public final MyFontButton addCityButton;

  public final MyFontEdittextView countrySearchInput;

  public final RecyclerView countryCodeList;

  public final MyFontTextView dialogTitle;

  /**
   * Typed as plain View, so any view class found under viewDiveCountry satisfies the lookup.
   */
  public final View divider;

  private DialogCountryCodeBinding(LinearLayout rootView,
      MyFontButton addCityButton, MyFontEdittextView countrySearchInput,
      RecyclerView countryCodeList, MyFontTextView dialogTitle,
      View divider) {
    this.rootView = rootView;
    this.addCityButton = addCityButton;
    this.countrySearchInput = countrySearchInput;
    this.countryCodeList = countryCodeList;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DialogCountryCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCountryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root, not the parent. Attachment is done
    // afterwards by addView, only when requested. That requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCountryCodeBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Order matters only for the error. With btnAddCity present but etCountrySearch and
    // rcvCountryCode both missing, id holds etCountrySearch at the break, and that name is
    // reported.
    missingId: {
      id = ViewIds.btnAddCity;
      MyFontButton addCityButton = ViewBindings.findChildViewById(rootView, id);
      if (addCityButton == null) {
        break missingId;
      }

      id = ViewIds.etCountrySearch;
      MyFontEdittextView countrySearchInput = ViewBindings.findChildViewById(rootView, id);
      if (countrySearchInput == null) {
        break missingId;
      }

      id = ViewIds.rcvCountryCode;
      RecyclerView countryCodeList = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeList == null) {
        break missingId;
      }

      id = ViewIds.tvDialogTitle;
      MyFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds.viewDiveCountry;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root. Any other root class throws a
      // ClassCastException here instead of producing the missing-view message.
      return new DialogCountryCodeBinding((LinearLayout) rootView, addCityButton, countrySearchInput,
          countryCodeList, dialogTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
