/*
 * Connects BrandSearchActivity to the Hilt activity component. The constructor registers a
 * context-available listener, so inject runs once when the activity first receives its context.
 * The component manager is created lazily under double-checked locking. It also supplies the
 * saved-state handle holder, which onCreate fills with view-model creation extras and onDestroy
 * clears. View models are built through a factory that DefaultViewModelFactories wraps around the
 * activity's default one.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrandSearchActivity extends BaseActivity implements ComponentProvider {
    /**
     * volatile so the unsynchronized first null check in getComponentManager only ever sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the component call in inject, so any later inject call is a no-op.
     */
    public boolean injected = false;

    /**
     * Overridable hook; getComponentManager calls it at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check inside stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks for null.
     */
    public SavedStateHandleHolder activityComponentHolder;

    // Hands the view-model creation extras to the holder while it has none yet
    private void initActivityComponentHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentHolder = getComponentManager().getSavedStateHandleHolder();
            if (activityComponentHolder.isInvalid()) {
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Holder setup runs after super.onCreate, so the default creation extras are read once the
        // base activity has set itself up.
        super.onCreate(savedInstanceState);
        initActivityComponentHolder();
    }

    @Override
    public void onDestroy() {
        // Clearing after super.onDestroy releases the holder's saved-state data once the activity
        // itself has finished tearing down.
        super.onDestroy();
        SavedStateHandleHolder holder = activityComponentHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public Hilt_BrandSearchActivity() {
        // Registering in the constructor makes injection happen when the context becomes
        // available, before any subclass code that reads injected fields in onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // Guard against a second injection if inject is reached again, for example by a subclass
        // calling it directly.
        if (!injected) {
            injected = true;
            ((BrandSearchActivity_GeneratedInjector) generatedComponent()).injectBrandSearchActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
