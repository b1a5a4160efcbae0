/*
 * Connects a bottom-sheet dialog fragment to Hilt's dependency graph. It lazily creates one
 * FragmentComponentManager, wraps the host context so that lookups resolve through the fragment
 * component, and injects the fragment once it is attached. Both onAttach overloads build the
 * wrapped context before they call inject, because inject reaches the component through
 * generatedComponent(). getContext and onGetLayoutInflater return the wrapped context, and
 * ViewModel creation goes through Hilt's default factories.
 */
package com.lorrorel.bonus.detailscreen;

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

public abstract class Hilt_CampaignConditionsDialog<Binding extends ViewBinding> extends BaseBottomSheetDialogFragment<Binding> implements GeneratedComponentManagerHolder {

   /**
    * Created on first use by componentManager(); volatile so that the unlocked null check in the
    * double-checked lock sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();

   public ContextWrapper componentContext;
   /**
    * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
    * returning the wrapper even after super.getContext() becomes null.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * Returns null while the fragment is detached, unless the fix flag is set; otherwise it builds
    * the wrapper if needed and returns it rather than the raw host context.
    */
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         initializeComponentContext();
         return this.componentContext;
      }
   }

   public Hilt_CampaignConditionsDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
      super(bindingInflater);
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Only the first call builds the wrapper, and later reattachments keep it, which is why
    * onAttach(Activity) checks that the activity has not changed.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The injected flag stops a second injection when both onAttach overloads run for the same
    * attach.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CampaignConditionsDialog_GeneratedInjector)this.generatedComponent())
                 .injectCampaignConditionsDialog(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   /**
    * The cloned inflater carries the wrapped context, so views inflated through it can resolve
    * Hilt bindings.
    */
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflaterCore = super.onGetLayoutInflater(savedInstanceState);
      return inflaterCore.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterCore, this));
   }

   /**
    * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
    * check stops two threads from both creating one.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         Object componentManagerLock;
         componentManagerLock = this.componentManagerLock;
         synchronized(componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }

         }
      }

      return this.componentManager;
   }

   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper newContextWrapper = this.componentContext;
      // The check passes only if no wrapper exists yet or the existing wrapper belongs to this
      // same activity; a different activity fails with the message.
      Preconditions.checkState(
              newContextWrapper == null || FragmentComponentManager.findActivity(newContextWrapper) == activity,
              "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
   }
}
