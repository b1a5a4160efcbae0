/*
 * Attaches a bottom-sheet dialog fragment to a Hilt fragment component. It lazily builds one
 * FragmentComponentManager, wraps the host context and the layout inflater so lookups go through
 * that component, and injects the fragment's fields once on attach. Both onAttach overloads call
 * initializeComponentContext before inject, so the wrapper exists before the component is first
 * reached. The view-binding inflater is passed unchanged to the base class.
 */
package com.lorrorel.communication.call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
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

public abstract class Hilt_QuickCallReplyDialog<Binding extends ViewBinding> extends
    BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and returned by getContext afterwards; it stays
     * null until the first attach.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context when componentContext is built; while it is false, getContext
     * returns null whenever the base fragment has no context.
     */
    public boolean disableGetContextFix;

    /**
     * Lets both onAttach overloads call inject while members are still injected at most once per
     * instance.
     */
    public boolean injected;

    /**
     * Volatile so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_QuickCallReplyDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    /**
     * Called only from componentManager, and at most once per instance because that call is made
     * under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With no base context, for example after detach, null is returned; if the fix flag is
        // set, the wrapper cached at attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models requested through this fragment can be
        // supplied from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls, including the
        // second onAttach overload, keep those values.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injection call. The component is cast to the injector
        // interface, and this fragment is cast to QuickCallReplyDialog without a compile-time
        // check.
        if (!injected) {
            injected = true;
            ((QuickCallReplyDialog_GeneratedInjector) generatedComponent()).injectQuickCallReplyDialog(UnsafeCasts.<QuickCallReplyDialog>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-backed context, so views this fragment inflates can
        // resolve against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists; the second read inside the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // An existing wrapper must belong to this same activity. A fragment reattached to a
        // different activity fails here before initializeComponentContext can silently keep the
        // old wrapper.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
