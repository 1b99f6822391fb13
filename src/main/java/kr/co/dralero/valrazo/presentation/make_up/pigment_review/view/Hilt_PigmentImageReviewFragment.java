/*
 * Gives PigmentImageReviewFragment Hilt injection when it attaches, and hands out a
 * component-aware context, inflater and ViewModel factory. An attach calls initContextWrapper,
 * which wraps and keeps the first host context. It then calls injectOnce, which gets the component
 * from a lazily built FragmentComponentManager and passes this instance to
 * PigmentImageReviewFragment_GeneratedInjector. getContext returns null until a host context
 * exists and after that returns the one kept wrapper.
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

public abstract class Hilt_PigmentImageReviewFragment extends LogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;

    /**
     * Only creation of the manager locks on this object; once it exists, callers read the volatile
     * field directly.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Set once and never cleared in this class, so it outlives a detach.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same first host context as the wrapper and never read again.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first component request also creates the
        // manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            return null;
        }
        initContextWrapper();
        // Example: attach to activity A, then detach. With the fix disabled this still returns the
        // wrapper around A; with the fix on, the check above returns null.
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, so it is null on a first attach and holds the earlier
        // wrapper on a re-attach.
        ContextWrapper wrappedActivity = contextWrapper;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // A re-attach to the same activity passes the check and then does nothing more, because
        // the wrapper and the injected flag are already set.
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload makes no same-activity check; it only builds the wrapper if it is
        // missing and injects if that has not happened yet.
        initContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((PigmentImageReviewFragment_GeneratedInjector) this.generatedComponent()).inject((kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentImageReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater's context so layouts inflated for this fragment see a
        // context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
