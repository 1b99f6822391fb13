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
 * Base for ScrapActivity. It holds the component manager and injects the activity the first time a
 * context becomes available.
 */
public abstract class ScrapActivityBase extends BaseActivity2 implements xi.d_2 {
    /**
     * Volatile so the unlocked first read in D() sees a fully built manager.
     */
    public volatile pi.a_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public l_2 lifecycleHelper;
    public boolean injected = false;
    public ScrapActivityBase() {
        super();
        // Registered in the constructor so the listener is already in place when onCreate makes
        // the context available.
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
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // If the application is not an xi.c_2, lifecycleHelper stays null and onDestroy skips it.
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
            // The flag is set before inject, so neither a repeated context callback nor an
            // exception inside inject causes a second injection.
            injected = true;
            ((ScrapActivityComponent) b0()).inject(
                    (ScrapActivity) xi.i_2.a(this));
        }
    }
}
