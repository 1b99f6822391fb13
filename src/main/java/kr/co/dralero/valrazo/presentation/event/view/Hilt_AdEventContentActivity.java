/*
 * Base activity that adds field injection and Hilt-aware ViewModel creation on top of
 * BaseActivity. The constructor registers a listener that calls inject() when a context becomes
 * available. inject() runs once, casting the component from componentManager() to
 * AdEventContentActivityComponent. The component manager is built lazily under a lock. A
 * SavedStateHandleHolder is set up in onCreate and cleared in onDestroy.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AdEventContentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that double-checked locking in componentManager() never publishes a half-built
     * manager to another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so the component fills the activity at most once, even if the listener fires
     * again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder viewModelLifecycle;

    public Hilt_AdEventContentActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // The listener runs when the activity gets its context, which happens before onCreate, so
        // injected fields are ready for subclass code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void setupViewModelExtras() {
        // The holder is only fetched when the application hosts a component. Otherwise
        // viewModelLifecycle stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            // Creation extras are set only while the holder is invalid, so a valid holder keeps
            // its existing extras.
            if (viewModelLifecycle.isInvalid()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setupViewModelExtras();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again inside the lock so that two threads racing past the first check still
        // create only one manager.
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

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a nested call to inject() during
            // injection returns at once.
            injected = true;
            ((AdEventContentActivityComponent) generatedComponent()).injectAdEventContentActivity(UnsafeCasts.unsafeCast(this));
        }
    }

}
