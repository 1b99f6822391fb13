/*
 * Base for CuratorWebActivity that connects it to its dependency component. The constructor
 * registers a listener that calls injectOnce once a context is available. onCreate then looks up
 * the saved-state holder through the component manager, and onDestroy clears that holder.
 * componentManager() lazily builds one ActivityComponentManager under componentLock, and both
 * generatedComponent() and injectOnce rely on it. The injected flag keeps injection to a single
 * run per activity.
 */
package kr.co.dralero.valrazo.presentation.curator.view;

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

public abstract class HiltCuratorWebActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder stateComponent;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltCuratorWebActivity() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context. injectOnce then runs from that callback.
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
        // Null when the application is not a GeneratedComponentManager, since injectOnCreate then
        // never assigns it.
        if (stateComponent != null) {
            stateComponent.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: only the first caller to find the field still null inside
            // the lock creates the manager, so every later call returns that same instance.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory called by componentManager() when no manager exists yet. The manager it
     * returns is cached in the componentManager field from then on.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((CuratorWebActivityInjector) generatedComponent()).inject(UnsafeCasts.<CuratorWebActivity>unsafeCast(this));
        }
    }
}
