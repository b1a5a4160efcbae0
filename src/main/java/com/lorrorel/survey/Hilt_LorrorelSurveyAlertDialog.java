/*
 * Ties a bottom sheet dialog fragment to its dependency component. It lazily creates one component
 * manager, wraps the fragment's context so that lookups and inflated views resolve through that
 * component, and injects LorrorelSurveyAlertDialog once when the fragment attaches. Attaching
 * builds componentContext, which getContext and inflation then return or use. componentContext,
 * disableGetContextFix and injected are each set once and then kept for the life of the instance.
 */
package com.lorrorel.survey;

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

/**
 * Keeps the component context and runs injection once for LorrorelSurveyAlertDialog. The binding
 * inflater goes straight to the base class.
 */
public abstract class Hilt_LorrorelSurveyAlertDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the context is first wrapped. When true, getContext still
   * returns the wrapper after the fragment's own context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LorrorelSurveyAlertDialog(final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public Context getContext() {
    // While the fragment is detached and the fix is enabled, this returns null rather than a
    // wrapper left from an earlier attach.
    if (super.getContext() == null) {
      if (!disableGetContextFix) {
        return null;
      }
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the base inflater into a wrapped context so that views inflated for this fragment see
    // its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // A fragment reattached to a different activity would still hold a wrapper around the old one,
    // so that case fails this check.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both overloads can run for one attach, which is why initializeComponentContext and inject
    // each guard against a second run.
    inject();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so the component call happens at most once per instance, even if it
      // throws.
      injected = true;
      ((LorrorelSurveyAlertDialog_GeneratedInjector) generatedComponent()).injectLorrorelSurveyAlertDialog(UnsafeCasts.<LorrorelSurveyAlertDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so view models requested by this fragment can
    // be built through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Uses double-checked locking: the volatile field lets later calls skip the lock, and the
    // recheck inside the lock stops two threads from each creating a manager.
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
