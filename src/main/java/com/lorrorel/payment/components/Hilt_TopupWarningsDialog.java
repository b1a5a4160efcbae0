/*
 * Hilt base for the top-up warnings bottom sheet. It gives the fragment a context wrapper tied to
 * its component, lazily creates the FragmentComponentManager, and injects TopupWarningsDialog
 * members once the fragment attaches. The order is fixed: the context wrapper is prepared before
 * inject() asks componentManager() for the component. Context, inflater and view-model factory
 * accessors all route through the component.
 */
package com.lorrorel.payment.components;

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

public abstract class Hilt_TopupWarningsDialog<Binding extends ViewBinding>
    extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

  /**
   * Set lazily by initializeComponentContext and never replaced once non-null.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the first base context at the same moment the wrapper is built, and then consulted
   * by getContext.
   */
  public boolean disableGetContextFix;

  /**
   * Declared volatile because componentManager() reads it outside the lock on its fast path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TopupWarningsDialog(
      Function3<LayoutInflater, ViewGroup, Boolean, Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    // Only the first call with no wrapper builds it, so the wrapper always reflects the context
    // seen at that first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must match the one now passed in. A mismatch makes
    // checkState fail with the message shown.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // Returns null for a detached fragment unless the fix is disabled. In that case the wrapper is
    // still initialized and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views inflated for this fragment see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Synchronizes only on first access. The inner null check keeps a second thread from
      // replacing a manager created while it waited.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Marked before injecting, so any later call from either onAttach overload returns at once.
    // The cast requires this instance to be a TopupWarningsDialog at runtime.
    if (!injected) {
      injected = true;
      ((TopupWarningsDialog_GeneratedInjector) generatedComponent()).injectTopupWarningsDialog(UnsafeCasts.<TopupWarningsDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base class factory, which Hilt keeps as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
