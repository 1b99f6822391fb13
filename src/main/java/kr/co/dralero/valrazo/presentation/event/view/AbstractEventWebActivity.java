/*
 * Holds EventWebActivity's injection plumbing on BaseActivity. The member injection triggered by a
 * construction-time context-available listener and the SavedStateHandleHolder lookup in onCreate
 * both draw on one ActivityComponentManager that is created on first demand. A boolean flag keeps
 * injection to a single run. onDestroy clears the holder, and the default view-model factory is
 * Hilt's activity factory backed by the base class's.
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

public abstract class AbstractEventWebActivity extends BaseActivity implements ComponentProvider {

    /**
     * Null until the first getComponentManager call; volatile so an unlocked read never observes a
     * partly initialized manager.
     */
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
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        // Each call builds a new manager around this activity; the locking in getComponentManager
        // is what keeps it to one per instance.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // The holder is set only when the application is a Hilt (GeneratedComponentManager). It stays null
        // otherwise, which onDestroy allows for.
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
        // super's factory is passed in as the delegate, so view models Hilt does not provide are
        // still created the base class's way.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only assignment of the holder, made once the superclass's onCreate has
        // returned.
        injectActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractEventWebActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            // Flag first: a second callback, or one arriving after a failed cast, does nothing.
            injected = true;
            // The component is expected to be an EventWebActivity_GeneratedInjector, and any other type throws
            // ClassCastException.
            EventWebActivity_GeneratedInjector viewModel = (EventWebActivity_GeneratedInjector) generatedComponent();
            // The explicit cast verifies that this object is an EventWebActivity; unsafeCast only
            // supplies the generic type.
            viewModel.injectEventWebActivity((EventWebActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        registerInjectionListener();
    }
}
