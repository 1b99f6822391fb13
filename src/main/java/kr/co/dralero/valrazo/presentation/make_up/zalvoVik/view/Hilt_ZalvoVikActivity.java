/*
 * Injects ZalvoVikActivity's fields once its context is available. The constructor registers a
 * listener that calls inject(), which casts the activity component to
 * ZalvoVikActivity_GeneratedInjector and calls __injectZalvoVikActivity on this instance. When the
 * Application implements GeneratedComponentManager, onCreate also asks the
 * ActivityComponentManager for a SavedStateHandleHolder, and onDestroy clears that holder. Hilt's
 * activity factory wraps the default ViewModel factory.
 */
package kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ZalvoVikActivity that builds its component manager lazily and fills its injected
 * fields once per instance.
 */
public abstract class Hilt_ZalvoVikActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() reads it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true the first time inject() runs and stays true.
     */
    public boolean injected = false;
    /**
     * Stays null when the Application is not a GeneratedComponentManager; onDestroy checks for
     * that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ZalvoVikActivity() {
        // Registered during construction, before any lifecycle callback on this activity.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Each callback reaches inject(), whose flag keeps the injector to one run.
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a throw leaves the flag true and no second attempt is made.
            injected = true;
            ((ZalvoVikActivity_GeneratedInjector) generatedComponent())
                .__injectZalvoVikActivity((ZalvoVikActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt-aware Application, no holder is looked up and this method does not touch
        // componentManager().
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (savedStateHandleHolder.isInvalid()) {
                // Fills an invalid holder with this activity's default ViewModel creation extras.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the activity's own setup has run before the holder is
        // fetched.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Cleared only after super.onDestroy has finished.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // A second thread that arrives here waits, then finds the manager already built.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called from componentManager() at most once per instance; overriding it changes which
     * manager supplies the component and the holder.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
