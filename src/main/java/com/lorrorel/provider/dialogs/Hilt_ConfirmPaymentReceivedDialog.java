package com.lorrorel.provider.dialogs;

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
 * Base for ConfirmPaymentReceivedDialog. It attaches the dependency component, wraps the fragment's
 * context and inflater, and supplies its ViewModel factory.
 */
public abstract class Hilt_ConfirmPaymentReceivedDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * This is built once from the first non-null base context. Nothing here clears it, so later
     * attaches reuse it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), but only the first call injects.
     */
    public boolean injected = false;

    public Hilt_ConfirmPaymentReceivedDialog(final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> function3) {
        super(function3);
    }

    /**
     * Creates the component manager for the fragment.
     *
     * @return The FragmentComponentManager instance representing the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Retrieves the generated component for the fragment.
     *
     * @return The generated component as an Object.
     */
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Retrieves the context associated with the current fragment.
     *
     * @return The context associated with the fragment, or null if not available.
     */
    public Context getContext() {
        // Returns null when detached and the fix is enabled. With the fix disabled, it returns the
        // wrapper from an earlier attach, even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Retrieves the default ViewModelProvider factory for the fragment.
     *
     * @return The default ViewModelProvider factory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Initializes the component context for the fragment.
     * This method checks if the component context is null and creates a new context wrapper if it is.
     * It also determines whether the fragment's context fix is disabled.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // This reads super.getContext() rather than this.getContext(), because the override
            // calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the necessary dependencies into the fragment, only once.
     * It retrieves the generated component and injects the fragment into it.
     */
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later attach.
            this.injected = true;
            ((ConfirmPaymentReceivedDialog_GeneratedInjector) this.generatedComponent()).injectConfirmPaymentReceivedDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * This method is called when the fragment is attached to a context.
     *
     * @param context The context to which this fragment is attached.
     */
    @CallSuper
    public void
    onAttach(final Context context) {
        // Super must run first, because the wrapper below reads super.getContext(), which stays
        // null until the base attach runs.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Returns the layout inflater for the fragment.
     *
     * @param savedInstanceState The saved instance state of the fragment.
     * @return The layout inflater.
     */

    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a wrapper tied to this fragment, so
        // views inflated here get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * This method is called to retrieve the FragmentComponentManager instance associated with this fragment.
     *
     * @return The FragmentComponentManager instance.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock. Under
        // the lock, only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * This method is called when the fragment is attached to an activity.
     *
     * @param activity The activity to which the fragment is attached.
     * @throws IllegalStateException If onAttach is called multiple times with different contexts.
     */
    @MainThread
    @CallSuper
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean b = false;
        if (componentContext != null) {
            // The stored wrapper must resolve to this same activity instance, because the wrapper
            // is never rebuilt for a new one.
            if (FragmentComponentManager.findActivity(componentContext) == activity) {
                b = true;
            }
        } else {
            b = true;
        }
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // its first one.
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
