package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.p0_2;

import pi.l_2;

/**
 * Base for SettingActivity. Injection is started from a context-available listener, not from
 * onCreate.
 */
public abstract class SettingActivityBase extends BaseActivity2 implements xi.d_2 {
    public volatile pi.a_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public l_2 lifecycleHelper;
    public boolean injected = false;
    public SettingActivityBase() {
        super();
        // This must run in the constructor. The listener fires during super.onCreate, so fields
        // are injected before any code after that call.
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
        // Hilt's factory wraps the superclass factory, which is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @i.i_2
    @Override
    public void onCreate(@p0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        if (!(getApplication() instanceof xi.c_2)) {
            return;
        }
        lifecycleHelper = D().b();
        if (lifecycleHelper.c()) {
            lifecycleHelper.d(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lifecycleHelper is null when the application is not an xi.c_2 or when onCreate never
        // completed.
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final pi.a_2 D() {
        if ((cachedComponentManager == null)) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public pi.a_2 createComponentManager() {
        return new pi.a_2(this);
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is raised before inject, so even a failed inject is never retried.
            injected = true;
            ((SettingActivityComponent) b0()).inject(
                    (SettingActivity) xi.i_2.a(this));
        }
    }
}
