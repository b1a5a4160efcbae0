/*
 * Registers AddDocumentDetailViewModel with Hilt's ViewModel support. BindsModule puts the
 * instance binding into the ViewModel map inside ViewModelComponent. KeyModule adds an entry under
 * the same class key to the key set in ActivityRetainedComponent.
 */
package com.lorrorel.provider.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddDocumentDetailViewModel.class
)
public final class AddDocumentDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder of the two modules from being instantiated
   * elsewhere.
   */
  private AddDocumentDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDocumentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddDocumentDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; the key of the map entry is what marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddDocumentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
