/*
 * Gives an AwardBannerContentActivity its Hilt wiring. A listener added in the constructor calls
 * inject when the context becomes available. inject fetches the activity component through the
 * lazily built componentManager and hands the activity to its injector once. After super.onCreate,
 * startViewModelCreation attaches the component's SavedStateHandleHolder if the application is a
 * GeneratedComponentManager, and onDestroy clears that holder. ViewModels default to Hilt's
 * factory, which wraps the superclass factory.
 */
package kr.co.dralero.valrazo.presentation.award.view;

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

public abstract class HiltAwardBannerContentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder activityComponentManager;

    public volatile ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Set before the injector call, so a second context-available event or a direct inject call
     * does nothing, even if the first injection threw.
     */
    public boolean injected = false;

    public HiltAwardBannerContentActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Private, so subclasses cannot replace this step. It runs only from onCreate, after
     * super.onCreate has had the chance to fire the injection listener.
     */
    private void startViewModelCreation() {
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentManager = componentManager().getSavedStateHandleHolder();
            if (activityComponentManager.isInvalid()) {
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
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
        startViewModelCreation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentManager != null) {
            activityComponentManager.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read avoids locking after the first build,
        // and the second check under componentLock stops two threads from each creating a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    /**
     * Public and non-final, so a subclass can return a different ActivityComponentManager;
     * componentManager calls it at most once per activity.
     */
    public ActivityComponentManager createComponentHolder() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AwardBannerContentActivity_GeneratedInjector) generatedComponent()).injectAwardBannerContentActivity((AwardBannerContentActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
