/*
 * Connects SelectSyroRexProductFragment to Hilt. The attach callbacks call initContextWrapper and
 * then injectOnce. injectOnce asks componentManager() for the fragment component and hands this
 * instance to SelectSyroRexProductFragment_GeneratedInjector. The manager is built under a lock
 * the first time anything needs it, and the wrapper and flags are written once and shared by
 * getContext and both onAttach overloads.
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
 * Base for SelectSyroRexProductFragment: it is injected on first attach and gets a context
 * and inflater wrapped with its component.
 */
public abstract class Hilt_SelectSyroRexProductFragment extends LogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;

    /**
     * A dedicated lock object, so creating the manager does not contend with any other lock taken
     * on this fragment.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Meaningful only after the wrapper exists; getContext uses it to decide whether to return the
     * kept wrapper when there is no host context.
     */
    public boolean disableGetContextFix;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Wraps whatever super.getContext() returns at that moment, which ties the kept
            // wrapper to that host.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // injectOnce casts this object to SelectSyroRexProductFragment_GeneratedInjector, so the
        // component has to implement that interface.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Assigned to the volatile field only after construction, so readers outside
                    // the lock see either a built manager or null.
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
            // This null is what callers see between construction and the point a host context is
            // set.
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
        // Re-attaching this instance to a different activity fails here, so no wrapper around the
        // old activity is kept.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Runs only after the check, so an instance that fails it is neither rewrapped nor
        // injected.
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When onAttach(Activity) also runs for the same attach, the injected flag stops a second
        // injection here.
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((SelectSyroRexProductFragment_GeneratedInjector) this.generatedComponent()).inject((kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SelectSyroRexProductFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // createContextWrapper is called again on each inflater request instead of reusing
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
