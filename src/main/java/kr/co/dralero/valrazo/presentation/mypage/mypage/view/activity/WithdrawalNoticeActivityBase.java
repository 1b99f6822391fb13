/*
 * Connects WithdrawalNoticeActivity to a Dagger Hilt activity component through one
 * ActivityComponentManager, which componentManager creates lazily under a lock. A
 * context-available listener registered in the constructor calls injectActivity, which injects the
 * activity a single time. After super.onCreate, the SavedStateHandleHolder is taken from the same
 * manager and primed if invalid, and onDestroy clears it. Default ViewModels are created through
 * Hilt's activity factory.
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

public abstract class WithdrawalNoticeActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the first, unlocked null check in componentManager sees either null or a fully
     * built manager, never a partly built one.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public WithdrawalNoticeActivityBase() {
        super();
        // The application is unavailable during construction, so injection is deferred to the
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
        // Hilt's activity factory receives the superclass factory as its delegate, so the original
        // factory stays in use behind it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // A non-GeneratedComponentManager application leaves lifecycleHelper null, which the null check in onDestroy
        // relies on.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given this activity's default ViewModel creation extras. A
        // valid holder is left as it is.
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
     * Overridable so a subclass can supply its own manager. The locking in componentManager calls
     * it at most once for each instance.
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
            // Because the flag is set before injecting, repeat or nested calls do nothing. The
            // component must implement WithdrawalNoticeActivity_GeneratedInjector, or the cast
            // throws ClassCastException.
            injected = true;
            ((WithdrawalNoticeActivity_GeneratedInjector) generatedComponent()).injectWithdrawalNoticeActivity(
                    (WithdrawalNoticeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
