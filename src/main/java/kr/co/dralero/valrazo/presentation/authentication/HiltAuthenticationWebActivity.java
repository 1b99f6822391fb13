/*
 * Base that an AuthenticationWebActivity extends to receive Hilt injection. The constructor
 * registers a context-available listener that calls inject once. inject builds the activity
 * component lazily through componentManager and passes the activity, cast to
 * AuthenticationWebActivity, to its injector. onCreate then links a SavedStateHandleHolder when
 * the application is a GeneratedComponentManager, and onDestroy clears it. The default ViewModel
 * factory is wrapped by Hilt's.
 */
package kr.co.dralero.valrazo.presentation.authentication;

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

public abstract class HiltAuthenticationWebActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder activityComponentManager;

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager once
     * another thread has stored it.
     */
    public volatile ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltAuthenticationWebActivity() {
        // Registering here, before any lifecycle call, means inject runs when the context becomes
        // available during super.onCreate. That is ahead of startViewModelCreation and of any
        // subclass code that follows super.onCreate.
        addContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final void startViewModelCreation() {
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentManager = componentManager().getSavedStateHandleHolder();
            // Creation extras are set only when the holder reports itself invalid; a holder that
            // already has them is left unchanged.
            if (activityComponentManager.isInvalid()) {
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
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
        // The field stays null when the application is not a GeneratedComponentManager, because
        // startViewModelCreation then skips assigning it.
        if (activityComponentManager != null) {
            activityComponentManager.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    public ActivityComponentManager createComponentHolder() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AuthenticationWebActivity_GeneratedInjector) generatedComponent()).injectAuthenticationWebActivity((AuthenticationWebActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
