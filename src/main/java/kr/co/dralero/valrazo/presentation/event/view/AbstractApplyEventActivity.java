/*
 * Sets up injection for ApplyEventActivity on BaseActivity. One ActivityComponentManager per
 * instance, built lazily under a lock, feeds both generatedComponent and the
 * SavedStateHandleHolder lookup in onCreate. A listener registered at construction injects the
 * activity's members the first time a context is available, and onDestroy clears the holder taken
 * in onCreate. The default view-model factory is Hilt's activity factory with the base factory as
 * delegate.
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

public abstract class AbstractApplyEventActivity extends BaseActivity implements ComponentProvider {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager getComponentManager() {
        if(componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        // Never null on return: either an earlier call stored the manager or this call just
        // created it.
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the component comes from the cached manager,
        // creating it first if needed.
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // When the application is not a Hilt (GeneratedComponentManager), no holder is taken, and onDestroy then has
        // nothing to clear.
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
        // injectActivity runs only after super.onCreate returns, and it is the only place the
        // holder field is assigned.
        injectActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    /**
     * Once true it stays true; it is set before the injector is fetched, so a throwing cast leaves
     * the activity uninjected for good.
     */
    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractApplyEventActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            // The component is cast to ApplyEventActivity_GeneratedInjector, so any other type fails here with
            // ClassCastException.
            ApplyEventActivity_GeneratedInjector viewModel = (ApplyEventActivity_GeneratedInjector) generatedComponent();
            // The explicit cast to ApplyEventActivity checks the runtime type; a subclass that is
            // not one throws ClassCastException here.
            viewModel.injectApplyEventActivity((ApplyEventActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        registerInjectionListener();
    }
}
