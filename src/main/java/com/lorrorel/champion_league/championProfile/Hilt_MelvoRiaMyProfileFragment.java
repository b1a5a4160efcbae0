/*
 * Connects MelvoRiaMyProfileFragment to its Hilt fragment component. The component comes from a
 * FragmentComponentManager that is created lazily, once per fragment. The fragment's context is a
 * wrapper around the host context; it is built on first attach and reused afterwards. Both
 * onAttach overloads build that wrapper and then inject, and the injected flag limits injection to
 * one run. Layout inflation and the default view model factory are also routed through Hilt's
 * wrappers.
 */
package com.lorrorel.champion_league.championProfile;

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

public abstract class Hilt_MelvoRiaMyProfileFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach. After that it is never reset, so the same wrapper is returned for
   * the rest of the fragment's life.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MelvoRiaMyProfileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> function) {
    super(function);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null. With it
    // true it returns the wrapper built at attach, which must exist because the flag is only set
    // while that wrapper is created.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper is never rebuilt, so a second attach to a different activity would keep the
    // first activity's context. This check fails with the given message instead.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The AndroidX Fragment may route this attach through onAttach(Activity) as well, so both
    // paths can run. Both initializeComponentContext and inject do nothing on a repeat call.
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MelvoRiaMyProfileFragment_GeneratedInjector) generatedComponent()).injectMelvoRiaMyProfileFragment(UnsafeCasts.<MelvoRiaMyProfileFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the manager is created at most once, even when threads race on the
    // first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
