/*
 * Handles Hilt setup for PigmentTextReviewFragment. The first attach wraps the host context and
 * injects the subclass's fields by casting the fragment component to
 * PigmentTextReviewFragment_GeneratedInjector. A FragmentComponentManager is created lazily with
 * double-checked locking and reused for every component request. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory return Hilt-wrapped versions of what the superclass would
 * give.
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

public abstract class Hilt_PigmentTextReviewFragment extends LogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Applies to the whole instance: a fragment re-attached after a detach is not injected again.
     */
    public boolean injected = false;

    /**
     * Holds the wrapper made from the first host context; getContext returns it whenever its null
     * check lets the call through.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    private void initContextWrapper() {
        if (contextWrapper == null) {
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
                // Only the first thread inside the lock sees null here and creates the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager() stores the result and reuses it, so through that path this runs once per
     * instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            // Before any wrapper exists the flag is still false, so this branch covers every call
            // made before attach.
            return null;
        }
        // Reached when a host context exists or the flag is set; building the wrapper here means
        // getContext alone can create it.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This snapshot is taken before initContextWrapper can replace null with a new wrapper.
        ContextWrapper wrappedActivity = contextWrapper;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            // Set before the injector call, so injectOnce never enters the injector twice for one
            // instance.
            injected = true;
            ((PigmentTextReviewFragment_GeneratedInjector) this.generatedComponent()).inject((kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentTextReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from the superclass inflater, which is cloned below rather than changed.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
