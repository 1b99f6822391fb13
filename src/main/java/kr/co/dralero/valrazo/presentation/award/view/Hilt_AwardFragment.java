/*
 * Hilt base under AwardFragment, built on LogFragment. Attaching wraps the host context in a
 * ContextWrapper linked to this fragment, records the get-context flag, and performs one injection
 * via the lazily created FragmentComponentManager, whose component is cast to
 * AwardFragmentComponent. getContext and onGetLayoutInflater expose wrapped contexts, and
 * onAttach(Activity) rejects attachment to a second activity.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.screen.LogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AwardFragment extends LogFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager first runs. It is double-checked under componentLock and
     * volatile, so one manager is created per fragment even when first calls are concurrent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once alongside the wrapper, then consulted by getContext to decide whether a
            // detached fragment returns null.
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
            synchronized (componentLock) {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default, so ViewModels obtained without an explicit factory are
        // built through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment with disableGetContextFix false returns null. With the flag
        // true, it returns the stored wrapper, or calls initializeComponentContext to build one if
        // none exists yet.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check uses the wrapper left by a previous attach; it must resolve to this same
        // activity, or the call fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                                                                                   == activity,
                           "onAttach called multiple times with different Context! "
                                   + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Unlike the other fragment bases, the component is cast to AwardFragmentComponent and
            // injectAwardFragment is called. The flag is set first, so this runs once.
            injected = true;
            ((AwardFragmentComponent) generatedComponent())
                    .injectAwardFragment((AwardFragment) UnsafeCasts.unsafeCast(
                            this));
        }
    }
}
