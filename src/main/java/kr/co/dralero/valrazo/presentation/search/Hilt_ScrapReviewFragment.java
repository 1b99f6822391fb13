/*
 * Connects ScrapReviewFragment to the Hilt fragment component. Both onAttach overloads build a
 * context wrapper around the host context once and then inject once, guarded by the injected flag.
 * getContext exposes that wrapper instead of the raw context. onGetLayoutInflater clones the
 * inflater onto a wrapper so views inflated here resolve through the component. The component
 * manager is created lazily under double-checked locking, and view models get a factory wrapped by
 * DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.screen.LogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ScrapReviewFragment extends LogFragment implements ComponentProvider {
    /**
     * volatile so the unlocked first check only sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Made on first attach and never cleared in this class. Reattaches reuse it, hence the
     * same-activity check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;

    /**
     * Wraps the raw host context from super.getContext, since this class's own getContext would
     * call back in. The fix flag is read alongside it, once.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * False until the wrapper is built, so a getContext call before attach returns null.
     */
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check prevents a second instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Once the host context exists, this lazily creates the wrapper if needed and always
        // returns the same one.
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject on one attach. This flag stops the second injection.
        if (!injected) {
            injected = true;
            ((ScrapReviewFragment_GeneratedInjector) generatedComponent()).injectScrapReviewFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach first so the wrapper has a host context to wrap. The wrapper is ready
        // before inject sets fields.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates through a component-aware wrapper and otherwise behaves like the
        // original inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists or it wraps this same activity. Attaching to another
        // activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
