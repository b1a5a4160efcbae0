/*
 * Gives SelmeViaFragment its Hilt wiring on top of BaseFragment: each onAttach builds, once, a
 * context wrapper tied to this fragment and then injects fields through the generated component.
 * The component manager is created lazily, at most once, and generatedComponent and inject both go
 * through it. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups from this
 * fragment reach its component. componentContext and injected survive detach, so a later attach
 * reuses them.
 */
package com.lorrorel.provider.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.base.BaseFragment;

import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SelmeViaFragment. It wraps the fragment's context so Hilt can find the fragment
 * component, and it injects fields on attach.
 */
public abstract class Hilt_SelmeViaFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * The lazily-created context wrapper for the Dagger component.
   */
  public ContextWrapper componentContext;

  /**
   * The cached FragmentComponentManager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock guarding the creation of the FragmentComponentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the wrapper after the fragment's own context is gone.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_SelmeViaFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, as after detach, the fragment reports no context unless the flag read
    // at first attach turned this check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper outlives detach, so a fragment kept and reattached to a different activity fails
    // this check instead of reusing a stale component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read skips the lock once set, and the second check
      // under the lock keeps two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so whichever onAttach overload runs again does not inject
    // twice; the cast assumes the component implements the injector and this object is a
    // SelmeViaFragment.
    if (!injected) {
      injected = true;
      ((SelmeViaFragment_GeneratedInjector) this.generatedComponent()).injectSelmeViaFragment(UnsafeCasts.<SelmeViaFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone is returned, leaving the host's inflater unchanged, and views inflated through it
    // see a context that reaches this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
