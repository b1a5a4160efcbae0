/*
 * Base class for a fragment that gets its fields from a Hilt fragment component once it is
 * attached. A lazily created FragmentComponentManager supplies that component. getContext and
 * onGetLayoutInflater return context wrappers built around this fragment. Each onAttach builds the
 * wrapper before calling inject, and the injected flag limits field injection to one run per
 * instance.
 */
package com.lorrorel.provider.home.notification_settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSettingsFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {
  /** The component context wrapper created on first lookup. */
  public ContextWrapper componentContext;

  /**
   * Read when the wrapper is first built. When true, getContext skips its null check and returns
   * the cached wrapper even while the base context is null.
   */
  public boolean disableGetContextFix;

  /** The FragmentComponentManager used to provide this fragment with a dagger component. */
  public volatile FragmentComponentManager componentManager;

  /** Returns the generated component from the component manager. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Gets the FragmentComponentManager for this fragment, creating it if it does not yet exist. */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets later calls skip the lock. The second check inside the lock stops
    // two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public Hilt_NotificationSettingsFragment() {}

  public Hilt_NotificationSettingsFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Returns the Hilt view model factory wrapping the default one. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // While detached the base context is null, so this returns null unless the fix is disabled.
    // Otherwise it returns the same wrapper each time.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /** Inflates views with a context that carries this fragment's component. */
  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @SuppressWarnings("deprecation")
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context wrapped around it rather than the bare
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // The wrapper is built once and never replaced, so it stays bound to the first context the
    // fragment was attached to.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before the injector runs, so a repeated onAttach does not inject the fields
    // a second time.
    if (!injected) {
      injected = true;
      ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never rebuilt, so re-attaching to a different activity would leave it stale.
    // This check fails instead.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload, but without the activity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
