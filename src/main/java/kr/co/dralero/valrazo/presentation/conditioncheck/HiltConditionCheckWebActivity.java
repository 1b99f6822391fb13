/*
 * Base for ConditionCheckWebActivity that connects it to its dependency component. The constructor
 * registers a listener that calls injectOnce once a context is available. onCreate then takes the
 * saved-state holder from the component manager, and onDestroy clears it. componentManager()
 * builds its ActivityComponentManager on first use under componentLock, and generatedComponent()
 * and injectOnce both go through it, so injection and state handling share one manager.
 */
package kr.co.dralero.valrazo.presentation.conditioncheck;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltConditionCheckWebActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned only in injectOnCreate, and only when the application is a
     * GeneratedComponentManager. Otherwise it stays null, which onDestroy checks for.
     */
    public SavedStateHandleHolder stateComponent;
    /**
     * volatile so the unlocked first read in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second context-available event skips injection, and an inject
     * that throws is not tried again.
     */
    public boolean injected = false;

    public HiltConditionCheckWebActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injects as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private void injectOnCreate() {
        if (getApplication() instanceof GeneratedComponentManager) {
            stateComponent = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, leaving a valid holder's
            // existing extras untouched.
            if (stateComponent.isInvalid()) {
                stateComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateComponent != null) {
            stateComponent.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ConditionCheckWebActivityInjector) generatedComponent()).inject(UnsafeCasts.<ConditionCheckWebActivity>unsafeCast(this));
        }
    }
}
