/*
 * Base for TorroVexSelectFragment that wires it into Hilt. Attaching creates a context wrapper
 * from the host context and this fragment and injects fields through the fragment component.
 * getContext and layout inflation then return wrapped contexts. Both the wrapper and the component
 * manager are built lazily, once each. The injected flag makes the second onAttach path a no-op.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.screen.LogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for TorroVexSelectFragment. injectFragment casts this to that type, so only that subclass
 * may extend it.
 */
public abstract class Hilt_TorroVexSelectFragment extends LogFragment implements ComponentProvider {

    /**
     * Assigned only by createContextWrapper when still null, so the first attach decides which
     * host context it wraps.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stays false until the wrapper is built, because it is read from the host context at that
     * moment.
     */
    public boolean disableGetContextFix;

    public Hilt_TorroVexSelectFragment() {
        super();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        // Usually a no-op: AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when a
        // host activity exists, and that override has already built the wrapper and injected.
        injectFragment();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach because no wrapper exists yet. It fails with the message
        // below if a cached wrapper resolves to an activity other than the one being attached.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a wrapper bound to this fragment as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void createContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Trace: before attach, the base context is null and the flag is false, so this returns
        // null. After detach with the fix disabled, it skips this branch and returns the old
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Only builds a wrapper if none exists yet; otherwise the cached one is returned
        // unchanged.
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt for Hilt view models and to the superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component managed by this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Returns a newly created {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the {@link FragmentComponentManager} constructed in {@link #createComponentManager}.
     */
    @Override
    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets the common path skip the lock; rechecking inside the lock
        // prevents a second manager when two threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Injects this fragment's members once. */
    public void injectFragment() {
        // The flag is set before injecting, so a thrown exception is not retried; the
        // TorroVexSelectFragment cast is checked at runtime.
        if (!injected) {
            injected = true;
            ((TorroVexSelectFragment_GeneratedInjector) generatedComponent()).inject((TorroVexSelectFragment) UnsafeCasts.unsafeCast(this));
        }

    }
    /**
     * Initialised with the other fields during construction, so it is false before any attach
     * despite its position.
     */
    public boolean injected = false;
}
