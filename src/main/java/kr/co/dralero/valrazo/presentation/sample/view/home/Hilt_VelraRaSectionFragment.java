/*
 * Hilt injection base for a logging fragment subclass: attaching builds a context wrapper once,
 * then inject takes the generated component from a lazily created component manager and fills
 * VelraRaSectionFragment's fields a single time. getContext and the layout inflater both hand out
 * Hilt wrappers, and the default ViewModel factory defers to Hilt's fragment factory. Each attach
 * path calls initializeComponentContext before inject.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;

import app.screen.LogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for VelraRaSectionFragment. The inject method casts this object to
 * VelraRaSectionFragment and the component to VelraRaSectionComponent, so any other subclass
 * fails that cast on first attach.
 */
public abstract class Hilt_VelraRaSectionFragment extends LogFragment implements GeneratedComponentManagerHolder {
    /**
     * Taken from FragmentGetContextFix; true means getContext returns the wrapper even once the
     * base context is null.
     */
    public boolean componentContextInjected;
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * A no-op once contextWrapper is set, so the wrapper always refers to the first attach's
     * context.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false; every other case
        // yields the wrapper.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Public and non-final so a subclass can supply its own manager; componentManager calls it at
     * most once.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * The injected flag stops a second injection when both onAttach overloads run for the same
     * attach.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // The component must be a VelraRaSectionFragment_GeneratedInjector for the cast that
        // follows to succeed.
        this.injected = true;
        ((VelraRaSectionFragment_GeneratedInjector) generatedComponent()).injectVelraRaSectionFragment((VelraRaSectionFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the original inflater in a Hilt context, so inflated views reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is accepted only if the existing wrapper's activity is this activity;
        // otherwise IllegalStateException is thrown before any re-injection.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
