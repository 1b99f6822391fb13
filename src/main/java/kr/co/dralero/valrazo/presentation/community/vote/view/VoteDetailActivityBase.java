/*
 * Provides the Hilt plumbing for the vote detail activity that subclasses it: a lazily created,
 * lock-guarded component manager, one-time member injection when the context becomes available,
 * and a Hilt view-model factory. onCreate obtains the saved-state holder from the component
 * manager and fills in creation extras when the holder is invalid. onDestroy clears that holder.
 * The injector cast in injectActivity ties this base to VoteDetailActivity, whose members it
 * fills.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoteDetailActivityBase extends BaseActivity implements ComponentProvider {
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * A dedicated lock object for creating the component manager, so synchronization does not use
     * the activity itself as a monitor.
     */
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public VoteDetailActivityBase() {
        super();
        // Only registers the listener; no injection happens during construction itself.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void ensureViewComponent() {
        // Holder setup is skipped unless the application implements GeneratedComponentManager,
        // which leaves viewComponentManager null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewComponentManager = getComponentManager().getSavedStateHandleHolder();
            if (this.viewComponentManager.isInvalid()) {
                this.viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Set only by ensureViewComponent and cleared in onDestroy; it stays null if the application
     * check fails.
     */
    public SavedStateHandleHolder viewComponentManager;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Each call goes through getComponentManager, so whichever first needs the component,
        // injection or view-model setup, triggers creation of the manager.
        return getComponentManager().generatedComponent();
    }

    @java.lang.Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @java.lang.Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after the superclass onCreate; getDefaultViewModelCreationExtras is read only
        // when the holder reports it is invalid.
        ensureViewComponent();
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder vc = this.viewComponentManager;
        if (vc != null) {
            // Clearing after super.onDestroy releases the saved-state holder's state at the end of
            // the activity's life.
            vc.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @java.lang.Override
    public final ActivityComponentManager getComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's members only once.
    public void injectActivity() {
        if (!injected) {
            injected = true;
            // A ClassCastException here means the component does not implement
            // VoteDetailActivity_GeneratedInjector; the unsafe cast below assumes the runtime
            // object is a VoteDetailActivity.
            final VoteDetailActivity_GeneratedInjector component = ((VoteDetailActivity_GeneratedInjector) generatedComponent());
            component.injectVoteDetailActivity((VoteDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
