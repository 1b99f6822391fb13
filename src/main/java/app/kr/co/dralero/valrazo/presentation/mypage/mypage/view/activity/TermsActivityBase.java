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
 * Base for TermsActivity. It injects the activity once, on the first context-available callback.
 */
public abstract class TermsActivityBase extends BaseActivity2 implements xi.d_2 {
    /**
     * Volatile so a thread reading it outside componentLock sees a complete object.
     */
    public volatile pi.a_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public l_2 lifecycleHelper;
    public boolean injected = false;
    public TermsActivityBase() {
        super();
        // Registering here, before onCreate, is what lets injection come before any code that
        // follows super.onCreate.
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
        // Null when the application is not an xi.c_2, because onCreate then skips the helper.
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

    /**
     * D() calls this under componentLock and caches the result. An override therefore decides what
     * every later D() and b0() call uses.
     */
    public pi.a_2 createComponentManager() {
        return new pi.a_2(this);
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    public void injectActivity() {
        if (!injected) {
            // Set before inject so no path injects twice, even if inject throws.
            injected = true;
            ((TermsActivityComponent) b0()).inject(
                    (TermsActivity) xi.i_2.a(this));
        }
    }
}
