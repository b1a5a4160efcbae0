/*
 * Holds typed references to the views of an address-search layout whose root is a
 * LinearLayoutCompat, all gathered once by the static bind method. bind walks a fixed list of
 * child ids in order, passes rootView and each id to a4.a_2.a, and casts each non-null result to
 * its field type. It then hands the root and every found view to the private constructor. The
 * first null result stops the walk and ends in a NullPointerException naming that id's resource,
 * so a returned binding never holds a null field. Callers read the public final fields directly
 * and reach the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextViewMedium;
import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.provider.R;

public final class AddressSearchBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CircularProgressIndicator btnLoading;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView clSearchLocation;

  /**
   * Not looked up by id: bind fills it with the same rootView object, so this field and getRoot
   * return one view.
   */
  @NonNull
  public final LinearLayoutCompat searchRootLayout;

  @NonNull
  public final NestedScrollView cvSearchLocation;

  /**
   * Typed as plain View because bind stores the result for R.ViewIds.dvi without a cast;
   * scrollView below is kept the same way for R.ViewIds.viewSroll.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from R.ViewIds.etSearchLocation; field names here often differ from their ids, so check
   * bind to see which id feeds which field before renaming either.
   */
  @NonNull
  public final MyFontEdittextView searchLocationInput;

  @NonNull
  public final ConstraintLayout selectedAddressLayout;

  @NonNull
  public final ShimmerFrameLayout addressShimmerLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView deliveryPinIcon;

  @NonNull
  public final AppCompatImageView editAddressIcon;

  @NonNull
  public final AppCompatImageView emptySearchIcon;

  @NonNull
  public final LinearLayoutCompat emptySearchLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar addressProgress;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppCompatImageView addressShimmerImage;

  @NonNull
  public final MyFontTextViewMedium selectedAddressShimmer;

  @NonNull
  public final MyFontTextViewMedium emptySearchMessage;

  @NonNull
  public final MyAppTitleFontTextView mapDeliveryAddress;

  @NonNull
  public final AppCompatTextView selectedAddress;

  /**
   * Filled from R.ViewIds.tvSelectedAddress2, the lookup just before viewSroll.
   */
  @NonNull
  public final MyFontTextView selectedAddressSecond;

  @NonNull
  public final View scrollView;

  /**
   * Only bind calls this, after every reference has passed its null check. Many parameters share a
   * type: four ConstraintLayout, five AppCompatImageView, three LinearLayoutCompat, two Guideline,
   * two MyFontTextViewMedium and two plain View. A reordered argument in bind therefore still
   * compiles and silently wires a field to the wrong view.
   */
  private AddressSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull CircularProgressIndicator btnLoading,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clSearch, @NonNull CardView clSearchLocation,
      @NonNull LinearLayoutCompat searchRootLayout, @NonNull NestedScrollView cvSearchLocation,
      @NonNull View divider, @NonNull MyFontEdittextView searchLocationInput,
      @NonNull ConstraintLayout selectedAddressLayout, @NonNull ShimmerFrameLayout addressShimmerLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView clearIcon, @NonNull AppCompatImageView deliveryPinIcon,
      @NonNull AppCompatImageView editAddressIcon, @NonNull AppCompatImageView emptySearchIcon,
      @NonNull LinearLayoutCompat emptySearchLayout, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar addressProgress, @NonNull RecyclerView addressList,
      @NonNull AppCompatImageView addressShimmerImage,
      @NonNull MyFontTextViewMedium selectedAddressShimmer,
      @NonNull MyFontTextViewMedium emptySearchMessage,
      @NonNull MyAppTitleFontTextView mapDeliveryAddress,
      @NonNull AppCompatTextView selectedAddress,
      @NonNull MyFontTextView selectedAddressSecond, @NonNull View scrollView) {
    // Plain assignments with no checks, since bind has already rejected every null lookup.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLoading = btnLoading;
    this.clAddress = clAddress;
    this.clEdit = clEdit;
    this.clSearch = clSearch;
    this.clSearchLocation = clSearchLocation;
    this.searchRootLayout = searchRootLayout;
    this.cvSearchLocation = cvSearchLocation;
    this.divider = divider;
    this.searchLocationInput = searchLocationInput;
    this.selectedAddressLayout = selectedAddressLayout;
    this.addressShimmerLayout = addressShimmerLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.clearIcon = clearIcon;
    this.deliveryPinIcon = deliveryPinIcon;
    this.editAddressIcon = editAddressIcon;
    this.emptySearchIcon = emptySearchIcon;
    this.emptySearchLayout = emptySearchLayout;
    this.mainLayout = mainLayout;
    this.addressProgress = addressProgress;
    this.addressList = addressList;
    this.addressShimmerImage = addressShimmerImage;
    this.selectedAddressShimmer = selectedAddressShimmer;
    this.emptySearchMessage = emptySearchMessage;
    this.mapDeliveryAddress = mapDeliveryAddress;
    this.selectedAddress = selectedAddress;
    this.selectedAddressSecond = selectedAddressSecond;
    this.scrollView = scrollView;
  }

  /**
   * Returns the LinearLayoutCompat passed to bind, which is also the object in searchRootLayout.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayoutCompat that holds every listed id. If the root is of another
   * class, a ClassCastException is thrown at the searchRootLayout cast, after the first six
   * lookups have run. A child of the wrong class likewise throws ClassCastException at its own
   * cast, not the NullPointerException below.
   */
  @NonNull
  public static AddressSearchBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Each break jumps past the return straight to the throw, with id still holding the id whose
    // lookup came back null. For example, if btnConfirm is found but btnLoading is not, the
    // message names R.ViewIds.btnLoading.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported; once one
      // fails, later ids are never checked.
      id = R.ViewIds.btnConfirm;
      AppCompatButton btnConfirm = (AppCompatButton) a4.a_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.btnLoading;
      CircularProgressIndicator btnLoading = (CircularProgressIndicator) a4.a_2.a(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.ViewIds.clAddress;
      ConstraintLayout clAddress = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.ViewIds.clEdit;
      ConstraintLayout clEdit = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.ViewIds.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.ViewIds.clSearchLocation;
      CardView clSearchLocation = (CardView) a4.a_2.a(rootView, id);
      if (clSearchLocation == null) {
        break missingId;
      }

      // The root itself is cast here instead of being looked up, so id is not reassigned and still
      // holds R.ViewIds.clSearchLocation until the next lookup.
      LinearLayoutCompat searchRootLayout = (LinearLayoutCompat) rootView;

      id = R.ViewIds.cvSearchLocation;
      NestedScrollView cvSearchLocation = (NestedScrollView) a4.a_2.a(rootView, id);
      if (cvSearchLocation == null) {
        break missingId;
      }

      id = R.ViewIds.dvi;
      // Kept as View with no cast, so a view of any class under R.ViewIds.dvi is accepted.
      View divider = a4.a_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.etSearchLocation;
      MyFontEdittextView searchLocationInput = (MyFontEdittextView) a4.a_2.a(rootView, id);
      if (searchLocationInput == null) {
        break missingId;
      }

      id = R.ViewIds.fSelectedAddress;
      ConstraintLayout selectedAddressLayout = (ConstraintLayout) a4.a_2.a(rootView, id);
      if (selectedAddressLayout == null) {
        break missingId;
      }

      id = R.ViewIds.fshimmerAddress;
      ShimmerFrameLayout addressShimmerLayout = (ShimmerFrameLayout) a4.a_2.a(rootView, id);
      if (addressShimmerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.guidelineEnd;
      Guideline guidelineEnd = (Guideline) a4.a_2.a(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.ViewIds.guidelineStart;
      Guideline guidelineStart = (Guideline) a4.a_2.a(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.ViewIds.ivClear;
      AppCompatImageView clearIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivDeliveryPin;
      AppCompatImageView deliveryPinIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (deliveryPinIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivEditAddress;
      AppCompatImageView editAddressIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (editAddressIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivEmptySearch;
      AppCompatImageView emptySearchIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (emptySearchIcon == null) {
        break missingId;
      }

      id = R.ViewIds.llEmptySearch;
      LinearLayoutCompat emptySearchLayout = (LinearLayoutCompat) a4.a_2.a(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llMain;
      LinearLayout mainLayout = (LinearLayout) a4.a_2.a(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.pvAddress;
      ProgressBar addressProgress = (ProgressBar) a4.a_2.a(rootView, id);
      if (addressProgress == null) {
        break missingId;
      }

      id = R.ViewIds.rcvAddress;
      RecyclerView addressList = (RecyclerView) a4.a_2.a(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.ViewIds.shimmerAddress;
      AppCompatImageView addressShimmerImage = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (addressShimmerImage == null) {
        break missingId;
      }

      id = R.ViewIds.shimmerSelectedAddress;
      MyFontTextViewMedium selectedAddressShimmer = (MyFontTextViewMedium) a4.a_2.a(rootView, id);
      if (selectedAddressShimmer == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptySearchMsg;
      MyFontTextViewMedium emptySearchMessage = (MyFontTextViewMedium) a4.a_2.a(rootView, id);
      if (emptySearchMessage == null) {
        break missingId;
      }

      id = R.ViewIds.tvMapDeliveryAddress;
      MyAppTitleFontTextView mapDeliveryAddress = (MyAppTitleFontTextView) a4.a_2.a(rootView, id);
      if (mapDeliveryAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tvSelectedAddress;
      AppCompatTextView selectedAddress = (AppCompatTextView) a4.a_2.a(rootView, id);
      if (selectedAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tvSelectedAddress2;
      MyFontTextView selectedAddressSecond = (MyFontTextView) a4.a_2.a(rootView, id);
      if (selectedAddressSecond == null) {
        break missingId;
      }

      id = R.ViewIds.viewSroll;
      // This is the last of the twenty-eight lookups, so reaching the return below means every one
      // of them succeeded.
      View scrollView = a4.a_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView goes in twice, cast once as the private root and once as searchRootLayout, so
      // both fields hold the same object.
      return new AddressSearchBinding((LinearLayoutCompat) rootView, btnConfirm, btnLoading,
          clAddress, clEdit, clSearch, clSearchLocation, searchRootLayout, cvSearchLocation, divider,
          searchLocationInput, selectedAddressLayout, addressShimmerLayout, guidelineEnd,
          guidelineStart, clearIcon, deliveryPinIcon, editAddressIcon, emptySearchIcon,
          emptySearchLayout, mainLayout, addressProgress, addressList, addressShimmerImage,
          selectedAddressShimmer, emptySearchMessage, mapDeliveryAddress, selectedAddress,
          selectedAddressSecond, scrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
