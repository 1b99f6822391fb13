/*
 * Injects its subclass from an activity-level Hilt component and keeps the SavedStateHandleHolder
 * that Hilt view models rely on. The listener added by the constructor fires inside
 * super.onCreate, so fields are injected before initComponentHelper runs. One lazily created
 * ActivityComponentManager serves injection, generatedComponent and the holder lookup. onCreate
 * fetches the holder only for an application that manages components, and onDestroy clears it if
 * it was set.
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

public abstract class HiltProductCompareDetailActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile is needed for the lock-free first check in componentManager to see a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents a second injection if onContextAvailable is delivered again.
     */
    public boolean injected = false;

    /**
     * Set only by initComponentHelper, so it is null before onCreate and when the application is
     * not component-managing.
     */
    public SavedStateHandleHolder componentHelper;

    public HiltProductCompareDetailActivityBase() {
        registerContextListener();
    }

    /**
     * Registering in the constructor ensures the listener exists before the first context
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
        // An application that is not a GeneratedComponentManager gets no holder, and
        // componentHelper stays null.
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        componentHelper = componentManager().getSavedStateHandleHolder();
        // Extras are filled in only when the holder is invalid. A valid holder is left untouched.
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
        // Delegates to the superclass factory through Hilt's activity-level factory.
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
        // Skips clearing when no holder was fetched in onCreate.
        if (componentHelper != null) {
            componentHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read serves later calls, and the locked re-check
        // prevents duplicate managers.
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
        // Setting the flag before the inject call keeps a re-entrant call from injecting twice.
        // The component is cast to ProductCompareDetailComponent.
        if (!injected) {
            injected = true;
            ((ProductCompareDetailComponent) generatedComponent()).injectProductCompareDetailActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
