/*
 * Binds the activity_setting layout's twelve required child views into final fields, so a screen
 * can use them without its own findViewById calls. They are two LinearLayouts, four SwitchCompat
 * toggles, and six views of the MyFontTextView and MyAppTitleFontTextView types. inflate creates
 * the view tree and passes it to bind. bind checks each id in turn and builds the instance only
 * when all twelve are present; otherwise it throws, naming the first absent id. The root
 * LinearLayout is kept privately and returned by getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;

public final class ActivitySettingBinding {
  /**
   * Private, so the root is reached only through getRootView. It is the same object bind received,
   * cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout appVersionLayout;

  public final LinearLayout changeLanguageLayout;

  public final SwitchCompat heatMapSwitch;

  public final SwitchCompat pickUpSoundSwitch;

  public final SwitchCompat pushNotificationSoundSwitch;

  public final SwitchCompat requestSoundSwitch;

  public final MyFontTextView appVersion;

  /**
   * The one field here typed MyAppTitleFontTextView. The view found under tvAppVersionTitle must
   * be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  public final MyAppTitleFontTextView appVersionTitle;

  public final MyFontTextView language;

  public final MyFontTextView privacy;

  public final MyFontTextView terms;

  public final MyFontTextView versionUpdate;

  private ActivitySettingBinding(LinearLayout rootView,
      LinearLayout appVersionLayout, LinearLayout changeLanguageLayout,
      SwitchCompat heatMapSwitch, SwitchCompat pickUpSoundSwitch,
      SwitchCompat pushNotificationSoundSwitch, SwitchCompat requestSoundSwitch,
      MyFontTextView appVersion, MyAppTitleFontTextView appVersionTitle,
      MyFontTextView language, MyFontTextView privacy,
      MyFontTextView terms, MyFontTextView versionUpdate) {
    this.rootView = rootView;
    this.appVersionLayout = appVersionLayout;
    this.changeLanguageLayout = changeLanguageLayout;
    this.heatMapSwitch = heatMapSwitch;
    this.pickUpSoundSwitch = pickUpSoundSwitch;
    this.pushNotificationSoundSwitch = pushNotificationSoundSwitch;
    this.requestSoundSwitch = requestSoundSwitch;
    this.appVersion = appVersion;
    this.appVersionTitle = appVersionTitle;
    this.language = language;
    this.privacy = privacy;
    this.terms = terms;
    this.versionUpdate = versionUpdate;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the tree is built detached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent, which is what
    // bind expects to receive and cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Each step stores the id before looking it up. When a lookup returns null and breaks out, id
    // still holds the one that failed, so the code after the block can name it.
    missingId: {
      id = ViewIds.llAppVersion;
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = ViewIds.llChangeLanguage;
      LinearLayout changeLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageLayout == null) {
        break missingId;
      }

      // The four switches are checked in the order heat map, pick-up sound, push notification
      // sound, request sound. If several are missing, only the first in that order is reported.
      id = ViewIds.switchHeatMap;
      SwitchCompat heatMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heatMapSwitch == null) {
        break missingId;
      }

      id = ViewIds.switchPickUpSound;
      SwitchCompat pickUpSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pickUpSoundSwitch == null) {
        break missingId;
      }

      id = ViewIds.switchPushNotificationSound;
      SwitchCompat pushNotificationSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSoundSwitch == null) {
        break missingId;
      }

      id = ViewIds.switchRequestSound;
      SwitchCompat requestSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requestSoundSwitch == null) {
        break missingId;
      }

      id = ViewIds.tvAppVersion;
      MyFontTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = ViewIds.tvAppVersionTitle;
      MyAppTitleFontTextView appVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTitle == null) {
        break missingId;
      }

      id = ViewIds.tvLanguage;
      MyFontTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = ViewIds.tvPrivacy;
      MyFontTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = ViewIds.tvTerms;
      MyFontTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = ViewIds.tvVersionUpdate;
      MyFontTextView versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout, otherwise a ClassCastException is thrown before any result.
      return new ActivitySettingBinding((LinearLayout) rootView, appVersionLayout,
          changeLanguageLayout, heatMapSwitch, pickUpSoundSwitch, pushNotificationSoundSwitch,
          requestSoundSwitch, appVersion, appVersionTitle, language, privacy, terms, versionUpdate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
