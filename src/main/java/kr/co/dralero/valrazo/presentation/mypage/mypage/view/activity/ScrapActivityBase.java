/*
 * Connects ScrapActivity to a Dagger Hilt activity component. The constructor registers a
 * context-available listener that calls injectActivity. That call creates the shared
 * ActivityComponentManager on first use and asks its component to inject the activity. onCreate
 * later takes a SavedStateHandleHolder from the same manager, and onDestroy clears it. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ScrapActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it on the unlocked first check in componentManager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public ScrapActivityBase() {
        super();
        // Injection is deferred to the context callback because the application, and with it the
        // component, cannot be reached while the constructor runs.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so Hilt's factory wraps it rather
        // than discarding it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // If the application is not a GeneratedComponentManager, lifecycleHelper stays null and onDestroy skips it.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // A holder that is already valid keeps its extras. Only an invalid one receives this
        // activity's default ViewModel creation extras.
        if (lifecycleHelper.isInvalid()) {
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if ((cachedComponentManager == null)) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Public and not final so a subclass can return a different manager. The locking in
     * componentManager calls it at most once per instance.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before inject runs, so any later call, even one made during
            // injection, returns at once. A component that is not a ScrapActivityComponent, or an
            // instance that is not a ScrapActivity, fails with ClassCastException.
            injected = true;
            ((ScrapActivityComponent) generatedComponent()).inject(
                    (ScrapActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
