/*
 * Gives the DialogErrorBottomSheet fragment Hilt injection. On attach, it wraps the host context
 * in a component-aware ContextWrapper and then injects the concrete subclass once through the
 * fragment component. componentManager() lazily builds the FragmentComponentManager that
 * generatedComponent() and inject() both read. getContext() and onGetLayoutInflater() pass that
 * wrapper on, so views and ViewModels resolve from the same component. Both onAttach overloads run
 * initializeComponentContext() before inject(), and the guards make repeated calls harmless.
 */
package com.lorrorel.core.components;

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

import com.lorrorel.core.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_DialogErrorBottomSheet<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees a fully built manager from
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a second attach skips injection.
   */
  public boolean injected = false;

  public Hilt_DialogErrorBottomSheet(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Once the fragment has no host context, this returns null instead of the cached wrapper,
    // unless the flag read during initialization disabled that behaviour.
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are filled only on the first call, while componentContext is still null; later
      // calls leave them untouched.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DialogErrorBottomSheet_GeneratedInjector) this.generatedComponent()).injectDialogErrorBottomSheet(UnsafeCasts.<DialogErrorBottomSheet>unsafeCast(this));
    }
  }

  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach the
    // fragment's component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked test skips the lock once the manager exists, and the locked test stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Deprecated
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;

    // Passes on the first attach, when no wrapper exists yet, or when the earlier wrapper belongs
    // to this same activity; attaching to a different activity fails the check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");

    initializeComponentContext();
    inject();
  }
}
