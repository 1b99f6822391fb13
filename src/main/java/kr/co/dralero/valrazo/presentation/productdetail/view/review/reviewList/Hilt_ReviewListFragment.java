/*
 * Gives ReviewListFragment Hilt injection on top of LogFragment. At the first onAttach it builds a
 * ContextWrapper around the host context and injects the fragment through
 * ReviewListFragmentComponent. That component is obtained from a FragmentComponentManager created
 * lazily under a lock. Afterwards, getContext, the layout inflater and the ViewModel factory route
 * through the wrapper or Hilt.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList;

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

public abstract class Hilt_ReviewListFragment extends LogFragment implements ComponentProvider {
    /**
     * Takes the Hilt get-context flag's value at wrapper creation; true means getContext still
     * returns the wrapper once the host context is null.
     */
    public boolean contextInjected;
    /**
     * Read without the lock on the fast path, so volatile is what makes the double-checked
     * creation publish a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        // One-shot guard: it is flipped before the inject call and never reset, so fields are
        // injected at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            ((ReviewListFragmentComponent) generatedComponent()).inject((ReviewListFragment) UnsafeCasts.unsafeCast(this));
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
        // Before any attach, both conditions hold, so callers get null rather than a wrapper
        // around nothing.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created only on the first call and kept for the fragment's lifetime here; a later
            // host context does not replace it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get the component wrapper as their context; the superclass
        // inflater itself is left as it was.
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
        // Lets Hilt view models be created with their dependencies, while other types go to the
        // superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a second attach, throws IllegalStateException unless the wrapper was built for this
        // same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // After the other overload has run, these calls find the wrapper built and the flag set,
        // so nothing is repeated.
        initializeComponentContext();
        injectIfNecessary();
    }
}
