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
 * Base for WithdrawalDefenseActivity. It creates the component manager lazily and injects the
 * activity on the first context-available event.
 */
public abstract class WithdrawalDefenseActivityBase extends BaseActivity2 implements xi.d_2 {
    /**
     * Volatile so the double-checked read in D() never sees a partly constructed manager.
     */
    public volatile pi.a_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public l_2 lifecycleHelper;
    public boolean injected = false;
    public WithdrawalDefenseActivityBase() {
        super();
        // Kept in the constructor because the context becomes available inside super.onCreate.
        // Registering later would miss that event.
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
        // The helper is set up only for an xi.c_2 application. Otherwise it stays null and
        // onDestroy does nothing with it.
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
            // Raised before inject, so a repeat callback or a thrown exception never leads to a
            // second injection.
            injected = true;
            ((WithdrawalDefenseActivityComponent) b0()).inject(
                    (WithdrawalDefenseActivity) xi.i_2.a(this));
        }
    }
}
