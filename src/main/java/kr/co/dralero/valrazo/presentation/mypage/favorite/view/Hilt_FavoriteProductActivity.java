/*
 * Base for FavoriteProductActivity that performs Hilt injection and manages a saved-state holder
 * across the activity's lifetime. A context listener added in the constructor calls inject when
 * super.onCreate dispatches context availability, so fields are set before the subclass's onCreate
 * body runs. onCreate then gets a SavedStateHandleHolder from the lazily created
 * ActivityComponentManager when the application provides components, and onDestroy clears that
 * holder. The default view model factory is routed through Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavoriteProductActivity extends BaseActivity implements ComponentProvider {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call, so later calls from the listener or elsewhere do nothing.
     */
    public boolean injected = false;

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FavoriteProductActivityInjector) generatedComponent()).inject((FavoriteProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_FavoriteProductActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The callback fires during super.onCreate, so inject never runs later than onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FavoriteProductActivity.this.inject();
            }
        });
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initializeComponentManager();
    }

    private void initializeComponentManager() {
        // Only an application implementing GeneratedComponentManager supplies the holder. Otherwise the field stays
        // null and onDestroy skips release.
        if (getApplication() instanceof GeneratedComponentManager) {
            // getComponentManager builds the manager on first use if the listener has not done so
            // already.
            SavedStateHandleHolder componentManagerInit = getComponentManager().getSavedStateHandleHolder();
            this.activityComponentManager = componentManagerInit;
            // An invalid holder is filled with this activity's default creation extras; a valid
            // holder is left unchanged.
            if (componentManagerInit.isInvalid()) {
                this.activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder activityComponentManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentManagerInit = this.activityComponentManager;
        // Null when the application check skipped setup, so no holder is cleared in that case.
        if (activityComponentManagerInit != null) {
            activityComponentManagerInit.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus the locked second check means that only one
        // ActivityComponentManager is stored, even when threads race.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Not final, so a subclass can supply a different manager; getComponentManager still caches
     * whatever this returns.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
