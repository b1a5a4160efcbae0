/*
 * Adds dependency injection and a component-aware context to a view-binding fragment. Either
 * onAttach overload builds one ContextWrapper around the host context and then calls inject(), and
 * the injected flag limits that to one pass through the fragment component. That component comes
 * from a lazily created FragmentComponentManager. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt's fragment helpers.
 */
package com.lorrorel.champion_league.team;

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

/**
 * Base for MelvoRiaMyTeamFragment that injects on attach and hands out a context wrapped
 * with the fragment's component.
 */
public abstract class Hilt_MelvoRiaMyTeamFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built. While it is false, getContext
   * returns null whenever the fragment has no host context.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_MelvoRiaMyTeamFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> binding) {
    super(binding);
  }

  /**
   * Obtain the implementation of ComponentManager, which is in charge of providing the
   * generated component implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so with the flag false this returns null.
    // With the flag true, it falls through and returns the wrapper kept from earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(/* fragment = */ this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Only a first attach (no wrapper yet) or a re-attach to the same activity passes. Attaching
    // the same fragment object to another activity fails here, because the kept wrapper and the
    // injected fields still belong to the first activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload has no same-activity check. A repeated attach keeps the first wrapper, and the
    // injected flag makes inject() return early.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((MelvoRiaMyTeamFragment_GeneratedInjector) generatedComponent()).injectMelvoRiaMyTeamFragment(UnsafeCasts.<MelvoRiaMyTeamFragment>unsafeCast(this));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater together with this fragment, so views inflated
    // through it get a context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // The field is volatile so a thread that skips the lock still sees a fully built manager. The
    // second null check stops two threads that both passed the first check from creating two
    // managers.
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
