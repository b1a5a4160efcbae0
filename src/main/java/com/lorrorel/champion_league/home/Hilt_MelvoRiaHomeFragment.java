/*
 * Connects the home fragment to Hilt by building one FragmentComponentManager on demand, wrapping
 * the host Context so lookups reach the fragment's component, and injecting fields when the
 * fragment attaches. Both onAttach overloads call initializeComponentContext and then inject. When
 * both run for one attach, the null check on the wrapper and the injected flag turn the second
 * pass into a no-op. getContext, the layout inflater and the default view model factory all go
 * through the wrapper or the component, so views and view models created here can be injected.
 */
package com.lorrorel.champion_league.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public abstract class Hilt_MelvoRiaHomeFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host Context, built on the first attach and kept afterwards; null until
   * then.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Marked volatile so that a manager stored by one thread inside the lock is seen fully built by
   * threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MelvoRiaHomeFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> layoutResourceId) {
    super(layoutResourceId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test keeps later calls cheap, and the locked test stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null and the flag is still false, so null is returned.
    // After detach the host context is null again, so null is returned unless the flag read at
    // attach turned the fix off; in that case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only here, once, together with building the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt are created through the
    // fragment's component, and other classes fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater in a wrapper context lets views inflated with it find the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MelvoRiaHomeFragment_GeneratedInjector) generatedComponent()).injectMelvoRiaHomeFragment(UnsafeCasts.<MelvoRiaHomeFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If the fragment attaches to a second activity while still holding the first activity's
    // wrapper, this check fails instead of injecting from a stale component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
