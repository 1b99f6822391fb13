/*
 * Sets up Hilt dependency injection and view-model support for the free-write post activity that
 * extends this abstract base. The constructor registers a context listener that injects the
 * subclass's members once. onCreate then fetches the saved-state holder from the lazily built
 * component manager and primes it with view-model creation extras, and onDestroy clears that
 * holder. generatedComponent, the saved-state lookup and injection all share the one component
 * manager, which is created behind a lock.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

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

public abstract class FreeWritePostActivityBase extends BaseActivity implements ComponentProvider {
    /**
     * Read outside the lock in getComponentManager, so volatile makes a manager published by one
     * thread visible to others without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Guard flag for injectActivity. This class never resets it, so it stays true for the rest of
     * the instance's life.
     */
    public boolean injected = false;

    public FreeWritePostActivityBase() {
        super();
        // Registered at construction so the listener is in place before the activity's context is
        // attached; injection therefore does not depend on subclass code calling it.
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
        // When the application is not a GeneratedComponentManager, this branch is skipped and
        // viewComponentManager stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewComponentManager = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the activity's default view-model
            // creation extras are supplied to make it usable.
            if (this.viewComponentManager.isInvalid()) {
                this.viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder viewComponentManager;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @java.lang.Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's activity factory,
        // with the superclass factory passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @java.lang.Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component manager and default creation extras are
        // requested only once the base activity has been created.
        ensureViewComponent();
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and clear act on the same reference.
        final SavedStateHandleHolder vc = this.viewComponentManager;
        if (vc != null) {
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
            // Throws ClassCastException if the component does not implement
            // FreeWritePostActivityComponent; the unchecked cast below likewise assumes this
            // object is a FreeWritePostActivity.
            final FreeWritePostActivityComponent component = ((FreeWritePostActivityComponent) generatedComponent());
            component.injectFreeWritePostActivity((FreeWritePostActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
