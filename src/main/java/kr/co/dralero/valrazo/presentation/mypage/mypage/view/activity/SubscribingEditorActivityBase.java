/*
 * Connects SubscribingEditorActivity to a Dagger Hilt activity component. All steps share one
 * ActivityComponentManager, which componentManager creates lazily under a lock. The constructor
 * registers a context-available listener that runs injectActivity once. onCreate then takes the
 * SavedStateHandleHolder from that manager, onDestroy clears it, and the default ViewModel factory
 * is wrapped by Hilt's activity factory.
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

public abstract class SubscribingEditorActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked first read in componentManager never observes a manager that
     * another thread has not finished constructing.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public SubscribingEditorActivityBase() {
        super();
        // The application is not attached during construction, so injection is deferred to the
        // context-available callback.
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
        // The superclass factory becomes the delegate of Hilt's activity factory, so ViewModels
        // Hilt does not handle still come from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // Without a GeneratedComponentManager application no helper is created, and the null check in onDestroy
        // covers that case.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder gets this activity's default ViewModel creation extras. A valid
        // holder is left unchanged.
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
     * Not final, so a subclass may return another manager. componentManager calls this at most
     * once for each instance.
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
            // Setting the flag first makes every later call, including one made during injection,
            // a no-op. The component must implement SubscribingEditorActivity_GeneratedInjector,
            // or the cast throws ClassCastException.
            injected = true;
            ((SubscribingEditorActivity_GeneratedInjector) generatedComponent()).injectSubscribingEditorActivity(
                    (SubscribingEditorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
