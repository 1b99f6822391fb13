/*
 * Connects SettingActivity to a Dagger Hilt activity component through one lazily created
 * ActivityComponentManager. A context-available listener registered in the constructor triggers
 * injectActivity, which obtains the component and injects the activity once. After super.onCreate,
 * initLifecycleHelper takes the SavedStateHandleHolder from the same manager and primes it if
 * needed. onDestroy clears that holder, and default ViewModel creation goes through Hilt's
 * activity factory.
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

public abstract class SettingActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile is needed for the double-checked locking in componentManager. Without it, a thread
     * skipping the lock could see a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public SettingActivityBase() {
        super();
        // Injection cannot run here because the application is not yet attached. It waits for the
        // context callback instead.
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
        // Hilt's activity factory receives the superclass factory as its delegate rather than
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // Only an application that is a GeneratedComponentManager can supply the component. Any
        // other application skips the holder entirely.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // Extras are set only on an invalid holder. A valid one keeps the extras it already has.
        if (lifecycleHelper.isInvalid()) {
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lifecycleHelper is null when the application is not a GeneratedComponentManager or when onCreate never
        // completed.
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
     * Left overridable so a subclass can supply its own manager. componentManager invokes it no
     * more than once per instance.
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
            // The flag is set before injection, so repeated or nested calls do nothing. The
            // component must implement SettingActivityInjector from the parent package, and the
            // instance must be a SettingActivity; otherwise the casts throw ClassCastException.
            injected = true;
            ((kr.co.dralero.valrazo.presentation.mypage.mypage.SettingActivityInjector) generatedComponent()).inject(
                    (SettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
