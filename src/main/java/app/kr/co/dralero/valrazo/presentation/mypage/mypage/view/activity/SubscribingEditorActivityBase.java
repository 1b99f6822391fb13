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
 * Base for SubscribingEditorActivity. D() creates the component manager on first use and keeps it
 * for the life of the activity.
 */
public abstract class SubscribingEditorActivityBase extends BaseActivity2 implements xi.d_2 {
    /**
     * Volatile, paired with componentLock, so D() can skip the lock once the manager is set.
     */
    public volatile pi.a_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public l_2 lifecycleHelper;
    public boolean injected = false;
    public SubscribingEditorActivityBase() {
        super();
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @i.i_2
    @Override
    public void onCreate(@p0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time the context listener has already injected the
        // activity.
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // Without an xi.c_2 application no helper is created, and the null check in onDestroy
        // covers that case.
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
            // Marking first blocks a second call. A failed inject is not retried.
            injected = true;
            ((SubscribingEditorActivityComponent) b0()).inject(
                    (SubscribingEditorActivity) xi.i_2.a(this));
        }
    }
}
