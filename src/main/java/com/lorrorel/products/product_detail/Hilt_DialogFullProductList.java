/*
 * Base class that connects the product-list bottom sheet to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context on attach, and injects the dialog's fields at
 * most once. Either onAttach overload runs initializeComponentContext and then inject. getContext
 * and the layout inflater both hand out the wrapped context. View models are created through
 * Hilt's default factory layered over the base one.
 */
package com.lorrorel.products.product_detail;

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

public abstract class Hilt_DialogFullProductList<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context. It is created on the first attach and then reused, so it
   * stays null until then.
   */
  public ContextWrapper componentContext;

  /**
   * Flag read from the host context at first attach. When it is set, getContext returns the stored
   * wrapper even after the base context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DialogFullProductList(
      Function3<LayoutInflater, ViewGroup, Boolean, Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock on the fast path. The
    // second check under componentManagerLock keeps two threads from each creating a manager.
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity must not reuse the old component context
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Both calls guard themselves, so a repeat attach to the same activity neither rewraps the
    // context nor injects again.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated for the dialog
    // get the fragment-level context instead of only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no host context, it returns null as the base class would, unless the fix flag is set.
    // In that case it falls through to the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // The injected flag limits injection to once per instance, even though onAttach can be called
    // again.
    if (!injected) {
      injected = true;
      DialogFullProductList_GeneratedInjector injector = ((DialogFullProductList_GeneratedInjector) generatedComponent());
      DialogFullProductList dialogFullProductList = ((DialogFullProductList) UnsafeCasts.<DialogFullProductList>unsafeCast(this));
      injector.injectDialogFullProductList(dialogFullProductList);
    }
  }
}
