/*
 * Connects EmailSignUpFragment to Hilt's fragment component. Attaching builds a ContextWrapper
 * around the host context once and then injects fields once, using a component manager that is
 * created lazily under a lock. getContext returns that wrapper, or null while detached unless a
 * flag disables that behavior. The layout inflater and the default ViewModel factory are both
 * rebuilt on top of the component so views and view models use it.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.screen.LogFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmailSignUpFragment extends LogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set only inside initContext. Before the first attach it is false, so getContext returns null
     * whenever the host context is null.
     */
    public boolean disableGetContextFix;

    /**
     * Built on the first initContext and kept after detach, so later attaches reuse the wrapper
     * around the original host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read without a lock on the fast path, so it must be volatile for other threads to see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set once and never cleared, so the fields are injected at most once for this object.
     */
    public boolean injected = false;

    /**
     * The null check makes repeated attaches keep the first wrapper and the first flag value.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Only the first caller that finds the field null creates the manager. Callers racing with
        // it wait on the lock and then see the stored instance.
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
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is attached again to a different activity while still holding
        // a wrapper around the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        // Marking the fragment as injected before the call prevents double injection if injection
        // re-enters. A failed injection is not retried.
        if (!injected) {
            injected = true;
            ((EmailSignUpFragment_GeneratedInjector) generatedComponent()).injectEmailSignUpFragment((EmailSignUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the base context is gone and the fix is active, this returns null so detached
        // callers do not use the old wrapper. Otherwise it makes sure the wrapper exists and
        // returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives Hilt's fragment factory the normal factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so any view it inflates sees a context that can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
