/*
 * Adds Hilt dependency injection and view-model support to the vote write activity built on it.
 * Member injection runs once, from a listener registered in the constructor. It uses the component
 * obtained from a component manager that is created lazily under componentManagerLock. During
 * onCreate the same manager yields a saved-state holder, which receives default creation extras if
 * it is invalid and is cleared again in onDestroy. View models are created through Hilt's activity
 * factory.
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

public abstract class VoteWriteActivityBase extends BaseActivity implements ComponentProvider {
    /**
     * Marked volatile because getComponentManager reads it without the lock before deciding
     * whether to synchronize.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public VoteWriteActivityBase() {
        super();
        // Runs during construction, so every instance of a subclass gets the injection listener
        // without further setup.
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
        // Only a GeneratedComponentManager application gets the holder; with any other application
        // no holder is fetched, and none is cleared later.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewComponentManager = getComponentManager().getSavedStateHandleHolder();
            if (this.viewComponentManager.isInvalid()) {
                this.viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder viewComponentManager;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Returns the component held by the manager; injectActivity casts this result to
        // VoteWriteActivity_GeneratedInjector.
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
        // Placed after super.onCreate, so the base activity's own creation has finished before the
        // saved-state holder is fetched.
        ensureViewComponent();
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder vc = this.viewComponentManager;
        // Null when ensureViewComponent skipped setup, so clear is called only on a holder that
        // was actually fetched.
        if (vc != null) {
            vc.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @java.lang.Override
    public final ActivityComponentManager getComponentManager() {
        // This first check takes no lock, so once the manager exists, later calls return it
        // without synchronizing.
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
            // Throws ClassCastException if the component does not implement
            // VoteWriteActivity_GeneratedInjector. The flag is already true at that point, so a
            // later call would not attempt injection again.
            final VoteWriteActivity_GeneratedInjector component = ((VoteWriteActivity_GeneratedInjector) generatedComponent());
            component.injectVoteWriteActivity((VoteWriteActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
