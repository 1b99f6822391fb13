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
 * Activity base that injects its fields once, from a context-available listener added in the
 * constructor, and builds its component manager lazily.
 */
public abstract class Hilt_UserOptionSelectActivity extends BaseActivity2 implements xi.d_2 {
    public volatile pi.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public l_2 savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_UserOptionSelectActivity() {
        super();
        // Must run in the constructor so the listener exists before the context becomes available
        // during creation.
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
        // Only an application of type xi.c_2 gets a holder. Otherwise the field stays null, and
        // onDestroy checks for that.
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
        // The volatile field and the lock ensure that concurrent first calls produce a single
        // manager.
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
        // Injects at most once per instance. The flag is set first, so a failure is not retried.
        if (!injected) {
            injected = true;
            ((UserOptionSelectActivity_GeneratedInjector) b0()).injectUserOptionSelectActivity((UserOptionSelectActivity) xi.i_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already fired.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when initSavedStateHandles skipped creating it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
