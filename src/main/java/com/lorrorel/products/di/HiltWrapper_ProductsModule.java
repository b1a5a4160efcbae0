/*
 * Includes ProductsModule in a module installed in the singleton component, making its bindings
 * available application-wide.
 */
package com.lorrorel.products.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ProductsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ProductsModule.class
)
public final class HiltWrapper_ProductsModule {
}
