/*
 * Connects WithdrawalReasonActivity to a Dagger Hilt activity component. The constructor adds a
 * context-available listener that calls injectActivity, which creates the shared
 * ActivityComponentManager on first use and injects the activity once. After super.onCreate,
 * initLifecycleHelper takes the SavedStateHandleHolder from that same manager, and onDestroy
 * clears it. The default ViewModel factory is wrapped by Hilt's activity factory.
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

public abstract class WithdrawalReasonActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile keeps the unlocked first check in componentManager correct, because it guarantees a
     * manager assigned under the lock is seen fully constructed.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public WithdrawalReasonActivityBase() {
        super();
        // No application is attached yet while the constructor runs, so injection waits for the
        // context callback.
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
        // The superclass factory is passed as the delegate, so Hilt's activity factory builds on
        // it rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // Without a GeneratedComponentManager application the helper is never created, and onDestroy's null check
        // then skips it.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives this activity's default ViewModel creation extras. A
        // holder that is already valid keeps its own.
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
     * Left overridable so a subclass can return a different manager. componentManager calls it no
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
            // The flag is set before injecting, so any later call, including one made during
            // injection, returns at once. The component must implement
            // WithdrawalReasonActivity_GeneratedInjector, or the cast throws ClassCastException.
            injected = true;
            ((WithdrawalReasonActivity_GeneratedInjector) generatedComponent()).injectWithdrawalReasonActivity(
                    (WithdrawalReasonActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
