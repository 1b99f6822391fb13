/*
 * Adds Hilt injection to a ProductActionSheetDialogFragment subclass. On the first onAttach it
 * wraps the host context in a component-aware ContextWrapper. It then asks the lazily built
 * FragmentComponentManager for the component, which injects the instance cast to
 * SubProductSelectBottomSheetFragment. After that, getContext and onGetLayoutInflater hand out the
 * wrapper, and the default ViewModel factory is wrapped by Hilt's fragment factory. The wrapper
 * and the two flags are set during attach and never cleared here.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends ProductActionSheetDialogFragment implements ComponentProvider {
    /**
     * Set from the Hilt get-context flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        // The flag is set before inject runs and is never reset, so injection happens at most once
        // per instance, even if onAttach runs twice or inject throws.
        if (!this.injected) {
            this.injected = true;
            ((SubProductSelectBottomSheetFragmentComponent) generatedComponent()).inject((SubProductSelectBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Created lazily once; checked again under the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, contextInjected is still false, so this returns null instead of
        // wrapping a missing context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned, so the parent inflater is left as it was, and views inflated
        // here see the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if the existing wrapper belongs to another activity, as
        // when a kept instance is attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Whichever onAttach overload runs first builds the wrapper and injects; the null check
        // and the injected flag make the other overload's calls no-ops.
        initializeComponentContext();
        injectIfNecessary();
    }
}
