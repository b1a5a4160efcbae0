/*
 * Registers HelpViewModel with Hilt's view-model lookup in two halves. BindsModule, installed in
 * ViewModelComponent, adds HelpViewModel to the map of ViewModels keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class to the key set with the value true.
 * Both entries use lazy class keys, which are held as class-name strings.
 */
package com.lorrorel.provider.home.help;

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
    topLevelClass = HelpViewModel.class
)
public final class HelpViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Binds the view model under HelpViewModel's class key so the lookup can build it when that
     * key is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The value true only marks membership; the key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
