/*
 * Adds Hilt injection to SyroRexUploadCompleteFragment. injectOnce obtains the fragment component
 * through a FragmentComponentManager that is created on first use under componentManagerLock. It
 * casts that component to SyroRexUploadCompleteFragment_GeneratedInjector and passes in this
 * instance. Both onAttach overloads reach injectOnce after initContextWrapper, but only the
 * Activity overload checks that a re-attach goes to the same activity as before.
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

/**
 * Base for SyroRexUploadCompleteFragment: fields are injected on first attach, and the
 * context and inflater are wrapped with its component.
 */
public abstract class Hilt_SyroRexUploadCompleteFragment extends LogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;

    /**
     * Final, so every thread locks on the same object.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Only ever set to true here; nothing in this class sets it back.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * The default false means getContext returns null until the wrapper has been built.
     */
    public boolean disableGetContextFix;

    private void initContextWrapper() {
        // Keeps the first wrapper; the same-activity check in onAttach(Activity) relies on it
        // pointing at the original host.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creation of the manager is deferred until this first request.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Runs at most once per instance because of the two null checks around it.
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
            // Example: a getContext() call from a field initializer in the subclass runs during
            // construction, lands here and gets null.
            return null;
        }
        initContextWrapper();
        // Returns the same wrapper object on every call after the first.
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before any wrapper is created, so a re-attach is checked against the old host
        // rather than the new one.
        ContextWrapper wrappedActivity = contextWrapper;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Repeat attaches to the same activity pass the check and skip injection because the flag
        // is already set.
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Together with the Activity overload this may run twice for one attach; injectOnce's flag
        // keeps it to a single injection.
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            // Marking the instance first means a failed injection is not attempted again on a
            // later attach.
            injected = true;
            ((SyroRexUploadCompleteFragment_GeneratedInjector) this.generatedComponent()).inject((kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexUploadCompleteFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater's context afresh; the contextWrapper field is not used for
        // inflation.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as Hilt's delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
