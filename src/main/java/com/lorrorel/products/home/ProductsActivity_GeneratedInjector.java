/*
 * Entry point on the activity component; the activity base class casts its component to this type
 * and calls the single method to fill ProductsActivity's injected members.
 */
package com.lorrorel.products.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProductsActivity.class
)
@GeneratedEntryPoint
public interface ProductsActivity_GeneratedInjector {
  void injectProductsActivity(ProductsActivity productsActivity);
}
