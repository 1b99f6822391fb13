/*
 * Injects its subclass from an activity-level Hilt component and handles the
 * SavedStateHandleHolder lifecycle for Hilt view models. The constructor's context-available
 * listener triggers injection inside super.onCreate, ahead of initComponentHelper.
 * componentManager lazily builds a single ActivityComponentManager, used by injectActivity,
 * generatedComponent and initComponentHelper alike. The holder is fetched in onCreate when the
 * application manages components, and cleared in onDestroy.
 */
package kr.co.dralero.valrazo.presentation.search.view;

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

public abstract class HiltProductHistoryActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile pairs with the synchronized block in componentManager, so that unlocked readers
     * never see a half-built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injectActivity a no-op after its first run.
     */
    public boolean injected = false;

    /**
     * Null until onCreate, and stays null if the application does not manage components.
     */
    public SavedStateHandleHolder componentHelper;

    public HiltProductHistoryActivityBase() {
        registerContextListener();
    }

    /**
     * Added during construction, before any context is available, so the first dispatch reaches
     * it.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initComponentHelper() {
        // Early return for applications without a component manager, which leaves componentHelper
        // null.
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        componentHelper = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the default view-model creation extras.
        if (componentHelper.isInvalid()) {
            componentHelper.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentHelper != null) {
            // The null check covers the early return in initComponentHelper.
            componentHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The locked re-check keeps two racing callers from creating separate managers.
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

    public void injectActivity() {
        // The component is cast to ProductHistoryComponent and given this activity. The flag, set
        // first, limits injection to one call.
        if (!injected) {
            injected = true;
            ((ProductHistoryComponent) generatedComponent()).injectProductHistoryActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
