/*
 * Base activity that wires dependency injection for the starter-mission web screen through Hilt's
 * activity component manager. The constructor registers a context-available listener that runs
 * inject(), which gets the generated component from the lazily created, cached component manager
 * and injects the subclass once. onCreate then prepares the saved-state holder for view models,
 * and onDestroy clears it. View models come from the factory returned by
 * getDefaultViewModelProviderFactory, which wraps the superclass factory.
 */
package kr.co.dralero.valrazo.presentation.startermission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class BaseStarterMissionActivity extends BaseActivity implements ComponentProvider {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager; it is
     * written only inside getComponentManager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder viewModelComponentManager;
    /**
     * Set before the component call in inject, so any later call to inject on this instance does
     * nothing.
     */
    public boolean injected = false;

    public BaseStarterMissionActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity dispatches context-available callbacks from its onCreate, so
                // injection finishes inside super.onCreate, before injectIfNeeded runs.
                inject();
            }
        });
    }

    // Prepares the view-model component holder with the default creation extras.
    private void injectIfNeeded() {
        // With any other Application type the holder stays null, and onDestroy then skips clear().
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentManager = getComponentManager().getSavedStateHandleHolder();
            if (viewModelComponentManager.isInvalid()) {
                viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelComponentManager != null) {
            viewModelComponentManager.clear();
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final ActivityComponentManager getComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((StarterMissionHomeWebActivityComponent) generatedComponent()).injectStarterMissionHomeWebActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
