/*
 * Injects EventCompleteFragment's fields through Hilt when the fragment attaches. It also routes
 * the fragment's context, layout inflater and ViewModel factory through the fragment's component.
 * Both onAttach overloads first wrap the host context and then call injectOnce. injectOnce builds
 * the FragmentComponentManager on demand and casts its component to
 * EventCompleteFragment_GeneratedInjector. The manager, the wrapper and the injected flag last for
 * the whole instance, and nothing in this class resets them.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.screen.LogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EventCompleteFragment extends LogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading it without the lock see a manager that was fully built
     * under the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Stays false until the wrapper is first built, so getContext returns null until a host
     * context exists.
     */
    public boolean disableGetContextFix;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Built only from the first host context; a later attach keeps this same wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so that a thread which waited on the lock does not
                // build a second manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            // After a detach the kept wrapper is not handed out here, because contextWrapper is
            // never cleared.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must reach the same
        // activity the wrapper was built from, or the check fails before any further setup.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach has already run, so super.getContext() has a value when the wrapper is
        // built.
        initContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before the call, so injection runs at most once even if both
            // onAttach overloads fire, and it is not retried if it throws.
            injected = true;
            ((EventCompleteFragment_GeneratedInjector) this.generatedComponent()).inject((kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventCompleteFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Makes a fresh wrapper around the inflater's own context instead of reusing
        // contextWrapper, so inflated views get a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass default as its delegate, so ViewModels
        // outside Hilt still come from that default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
