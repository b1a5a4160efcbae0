/*
 * Base class for CountryListActivity. Its constructor registers a listener, so the activity is
 * injected from its activity component once a context is available.
 */
package com.lorrorel.payment.topup.country;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CountryListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CountryListActivity() {
    addOnContextAvailableListener(new Hilt_CountryListActivity$1(this));
  }

  @Override
  public void inject() {
    // The injected flag turns every later call into a no-op, so the activity is injected at most
    // once.
    if (!injected) {
      // The flag is set before injecting. The cast chain then gets the component and calls
      // injectCountryListActivity with this activity.
      injected = true;
      ((CountryListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CountryListActivity>unsafeCast(this)).generatedComponent()).injectCountryListActivity(UnsafeCasts.<CountryListActivity>unsafeCast(this));
    }
  }
}
