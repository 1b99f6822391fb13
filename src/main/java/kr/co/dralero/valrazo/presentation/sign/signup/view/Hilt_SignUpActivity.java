package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.content.Context;
import android.os.Bundle;

import app.activity.BaseActivity2;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import pi.l_2;

/**
 * Fields are injected from a context-available listener registered in the constructor, so they are
 * set by the time super.onCreate returns in a subclass.
 */
public abstract class Hilt_SignUpActivity extends BaseActivity2 implements xi.d_2 {
    public volatile pi.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public l_2 savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_SignUpActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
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

    private void initSavedStateHandles() {
        // Skipped unless the application is an xi.c_2. In that case savedStateHandleHolder stays
        // null and onDestroy leaves it alone.
        if (getApplication() instanceof xi.c_2) {
            savedStateHandleHolder = D().b();
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    public final pi.a_2 D() {
        // Double-checked locking on a volatile field: one manager per activity, even if the first
        // calls race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public pi.a_2 createComponentManager() {
        return new pi.a_2(this);
    }

    public void injectActivity() {
        // The flag is set before injecting, so the listener injects at most once per instance.
        if (!injected) {
            injected = true;
            ((SignUpActivity_GeneratedInjector) b0()).injectSignUpActivity((SignUpActivity) xi.i_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check in initSavedStateHandles did not pass.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
