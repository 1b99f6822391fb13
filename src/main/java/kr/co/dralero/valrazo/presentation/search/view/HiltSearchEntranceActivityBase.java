/*
 * Injects its subclass from an activity-level Hilt component and owns the SavedStateHandleHolder
 * that Hilt view models read. The context-available listener added by the constructor injects
 * during super.onCreate, before initComponentHelper fetches the holder. One
 * ActivityComponentManager, created lazily under a lock, backs injection, generatedComponent and
 * the holder lookup. onCreate obtains the holder only for a component-managing application, and
 * onDestroy clears whatever was obtained.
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

public abstract class HiltSearchEntranceActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile allows componentManager to skip the lock once the manager has been published.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against injecting the same activity twice.
     */
    public boolean injected = false;

    /**
     * Stays null before onCreate and for an application that is not a GeneratedComponentManager.
     */
    public SavedStateHandleHolder componentHelper;

    public HiltSearchEntranceActivityBase() {
        registerContextListener();
    }

    /**
     * Registered in the constructor so that injection cannot be missed on the first context
     * dispatch.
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
        // No holder is fetched without a component-managing application.
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        componentHelper = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder says it is invalid.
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
        // Passes the superclass factory into Hilt's activity factory as its fallback delegate.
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
        // Nothing to clear when initComponentHelper returned early.
        if (componentHelper != null) {
            componentHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second check inside componentLock stops a racing thread from replacing an already
        // created manager.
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
        // The flag is set before the cast to SearchEntranceComponent and the inject call, so only
        // the first call injects.
        if (!injected) {
            injected = true;
            ((SearchEntranceComponent) generatedComponent()).injectSearchEntranceActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
