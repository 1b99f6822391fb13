package kr.co.dralero.valrazo.presentation.mypage.mypage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the activity injected through MyNewsActivity_GeneratedInjector. Injection runs once, when a
 * context first becomes available.
 */
public abstract class BaseMyNewsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Saved state handle holder of this Activity's component, released in onDestroy.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Creates the component manager. This can be overridden to create a custom component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    /**
     * Lazily created component manager of this Activity.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    // Used to ensure the component is only instantiated once
    public final Object componentManagerLock = new Object();
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    /**
     * This exposes the {@link ActivityComponentManager} used to provide this Activity the ability to perform
     * injection.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets the unlocked read see a fully built manager. The second check
        // under the lock keeps two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }
    public boolean injected = false;
    /**
     * Injects the members as soon as a context is available.
     */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    /**
     * Injects the members of this Activity, only once.
     */
    public void inject() {
        // The flag is set before injecting, so a repeated callback or call does nothing even while
        // injection is still running.
        if (!injected) {
            injected = true;
            ((MyNewsActivity_GeneratedInjector) generatedComponent()).injectMyNewsActivity(UnsafeCasts.<MyNewsActivity>unsafeCast(this));
        }
    }
    public BaseMyNewsActivity() {
        // The listener is registered in the constructor so it is in place before onCreate, where
        // context-available listeners are dispatched. Fields are therefore injected by the time
        // super.onCreate returns.
        registerInjectionListener();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when the component already exists from injection.
        injectIfNeeded();
    }
    // Hands the creation extras to the saved state handle holder while it is invalid.
    private void injectIfNeeded() {
        // Skipped when the application is not a GeneratedComponentManager. componentManager then
        // stays null and onDestroy clears nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = componentManager().getSavedStateHandleHolder();
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate never reached the holder lookup.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
