/*
 * Provides BenefitEventActivity's injection hooks over BaseActivity. A context-available listener
 * added during construction injects members once, through a component taken from a lazily created
 * ActivityComponentManager. onCreate fetches that manager's SavedStateHandleHolder and onDestroy
 * clears it. View models are resolved through Hilt's activity factory, which falls back to the
 * base class's factory.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;

public abstract class AbstractBenefitEventActivity extends BaseActivity implements ComponentProvider {

    /**
     * Written under componentManagerLock and read without it elsewhere; volatile keeps that
     * unlocked read from seeing a half-built object.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager getComponentManager() {
        // The first check is lock-free for the common case; the re-check inside the block matters
        // when two threads race past the first one.
        if(componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // For an application that is not a Hilt (GeneratedComponentManager), the holder remains null, and onDestroy
        // skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // Hand the view-model creation extras over while the holder still needs them.
            if (activityComponentHolder.isInvalid()) {
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentHolder != null) {
            // Called after the base class's onDestroy; the field is left pointing at the cleared
            // holder.
            activityComponentHolder.clear();
        }
    }

    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractBenefitEventActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            // The flag is flipped first so that a re-entrant or repeated callback returns
            // immediately instead of injecting twice.
            injected = true;
            // generatedComponent() has to yield a BenefitEventActivity_GeneratedInjector, otherwise this cast
            // throws ClassCastException.
            BenefitEventActivity_GeneratedInjector viewModel = (BenefitEventActivity_GeneratedInjector) generatedComponent();
            viewModel.injectBenefitEventActivity((BenefitEventActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        // Registered in an instance initializer, so every constructor of this class and its
        // subclasses installs the listener.
        registerInjectionListener();
    }
}
