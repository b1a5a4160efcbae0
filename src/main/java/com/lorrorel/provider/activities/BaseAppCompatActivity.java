package com.lorrorel.provider.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.CurrencyUtils;
import com.lorrorel.provider.BuildConfig;
import com.lorrorel.provider.interfaces.GoOfflineListener;
import com.lorrorel.provider.utils.LorrorelApplication;
import com.lorrorel.provider.utils.Utils;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base of the provider screens: the module base plus the location, address and session objects,
 * the start-up routing (main screen, documents, vehicle), the deep-link campaign data and the
 * network check.
 */
@AndroidEntryPoint
public abstract class BaseAppCompatActivity extends Hilt_BaseAppCompatActivity implements View.OnClickListener {

    @Inject
    public AddressUtils addressUtils;

    @Inject
    public LocationService locationService;

    @Inject
    public FirebaseAnalytics firebaseAnalytics;

    @Inject
    public LocationDao locationDao;

    @Inject
    public Lazy<SessionManager> sessionManager;

    /** The screen that handles the driver being set offline while it is in front. */
    public GoOfflineListener goOfflineListener;

    /** What the toolbar's back arrow does on this screen. */
    public abstract void goWithBackArrow();

    public LorrorelApplication getAppContext() {
        return (LorrorelApplication) getApplication();
    }

    /** Whether any screen of the app is in the foreground. */
    public boolean getAppForeground() {
        return sessionManager.get().getAppForeground();
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public boolean isInternetConnected() {
        return Utils.INSTANCE.isInternetConnected(this);
    }

    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            Utils.INSTANCE.showToast(message, this);
        }
    }

    /** The campaign id of the deep link that started this screen, or null. */
    public String getUtmId() {
        Uri data = getIntent().getData();
        return data == null || data.isOpaque() ? null : data.getQueryParameter("utm_id");
    }

    /** Reports the campaign of an opening deep link to analytics. */
    public void handleUtmData(Uri data) {
        if (data.isOpaque() || data.getQueryParameter("utm_source") == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SOURCE, data.getQueryParameter("utm_source"));
        bundle.putString(FirebaseAnalytics.Param.MEDIUM, data.getQueryParameter("utm_medium"));
        bundle.putString(FirebaseAnalytics.Param.CAMPAIGN, data.getQueryParameter("utm_campaign"));
        bundle.putString(FirebaseAnalytics.Param.CAMPAIGN_ID, data.getQueryParameter("utm_id"));
        bundle.putString(FirebaseAnalytics.Param.TERM, data.getQueryParameter("utm_term"));
        bundle.putString(FirebaseAnalytics.Param.CONTENT, data.getQueryParameter("utm_content"));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, bundle);
    }

    public void setUserIdOnFirebase() {
        firebaseAnalytics.setUserId(getPreferenceHelper().getProviderId());
    }

    /** Starts the app again from the splash screen in a fresh task (after a language change). */
    public void restartApp() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Signed in: the main screen (or the approval screen); signed out: sign-in. */
    public void goToMainActivity() {
        if (TextUtils.isEmpty(getPreferenceHelper().getSessionToken())) {
            getLorrorelNavigation().goToSignInActivity();
        } else {
            getLorrorelNavigation().goToMainDrawerActivity();
        }
    }

    /**
     * True for a web address of a picture; false when empty, or when a missing picture path left
     * only the image base URL (ending in "/" or "null").
     */
    public boolean isValidImageUrl(String url) {
        return !TextUtils.isEmpty(url) && android.util.Patterns.WEB_URL.matcher(url).matches()
                && !url.endsWith("/") && !url.endsWith("null");
    }

    public void goToMainDrawerActivity() {
        getLorrorelNavigation().goToMainDrawerActivity();
    }

    public void goToActivityDocument(boolean isClickInsideDrawer) {
        Intent intent = new Intent(this, DocumentActivity.class);
        intent.putExtra("is_click_inside_drawer", isClickInsideDrawer);
        intent.setData(getIntent().getData());
        intent.setAction(getIntent().getAction());
        startActivity(intent);
        if (!isClickInsideDrawer) {
            finish();
        }
    }

    public void goToAddVehicleDetailActivity() {
        goToAddVehicleDetailActivity(null, false);
    }

    public void goToAddVehicleDetailActivity(String id) {
        goToAddVehicleDetailActivity(id, false);
    }

    public void goToAddVehicleDetailActivity(String id, boolean isClickInsideDrawer) {
        Intent intent = new Intent(this, AddVehicleDetailActivity.class);
        intent.putExtra("vehicle_id", id);
        intent.putExtra("is_click_inside_drawer", isClickInsideDrawer);
        startActivity(intent);
    }

    /**
     * True when the session still holds (error code neither 451 nor 479 and a provider id stored).
     * Otherwise the stored data is cleared and sign-in opens.
     */
    public boolean parseSessionToken(String errorCode) {
        if (!TextUtils.equals(errorCode, "451") && !TextUtils.equals(errorCode, "479")
                && !TextUtils.isEmpty(getPreferenceHelper().getProviderId())) {
            return true;
        }
        showError(Utils.INSTANCE.getErrorMsg(errorCode));
        getPreferenceHelper().clearPreference();
        getLorrorelNavigation().goToSignInActivity();
        return false;
    }

    public String setCurrencyPlace(Object amount) {
        return CurrencyUtils.Companion.getInstance().getAmount(amount);
    }

    public String setCurrencyPlace(String currencySign, Object amount) {
        return CurrencyUtils.Companion.getInstance().getAmount(currencySign, amount);
    }

    /**
     * Draws the screen under the system bars and hands the bars' insets to {@code onInsets} for {@code view}.
     */
    public void setUpEdgeToEdge(View view, Function2<View, Insets, Unit> onInsets) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            onInsets.invoke(v, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()));
            return windowInsets;
        });
    }
}
