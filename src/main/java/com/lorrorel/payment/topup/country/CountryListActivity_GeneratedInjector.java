/*
 * Declares the single method through which the activity component injects a CountryListActivity;
 * Hilt_CountryListActivity casts its component to this interface and calls it.
 */
package com.lorrorel.payment.topup.country;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountryListActivity_GeneratedInjector {
  void injectCountryListActivity(CountryListActivity activity);
}
