/*
 * Gives IngredientFragment Hilt injection on top of LogFragment. Attaching builds a ContextWrapper
 * around the host context once and then injects the fragment through the component held by a
 * lazily created FragmentComponentManager. getContext, the layout inflater and the default
 * ViewModel factory all route through that wrapper or through Hilt. As a result, views and view
 * models created by the fragment resolve dependencies from its component.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.screen.LogFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IngredientFragment extends LogFragment implements ComponentProvider {
    /**
     * Holds the Hilt get-context flag read when the wrapper is made; if true, getContext still
     * returns the wrapper after the fragment loses its host context.
     */
    public boolean contextInjected;
    /**
     * Volatile is needed for the double-checked creation below; without it, another thread could
     * see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        // Marked before the inject call, so a second attach, or a re-entrant call during
        // injection, does not inject the fields again.
        if (!this.injected) {
            this.injected = true;
            ((IngredientFragmentComponent) generatedComponent()).injectIngredientFragment((IngredientFragment) UnsafeCasts.unsafeCast(this));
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
        // Returns null until the first attach, because contextInjected starts false and is only
        // set when the wrapper is built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Runs only once per instance, since componentContext is never reset here, so later
            // calls reuse the first wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the component wrapper, so layouts inflated by this fragment use
        // it as their context.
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
        // Wraps the superclass factory, so Hilt view models get their dependencies while other
        // view models fall back to the original factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to a different activity by throwing IllegalStateException; the
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // If the other onAttach overload already ran, these two calls do nothing, because of the
        // null check and the injected flag.
        initializeComponentContext();
        injectIfNecessary();
    }
}
