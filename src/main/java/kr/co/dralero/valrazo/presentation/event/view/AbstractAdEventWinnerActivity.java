/*
 * Supplies the injection plumbing an AdEventWinnerActivity is built on: a lazily created
 * ActivityComponentManager shared by all calls on the instance, a listener that injects members
 * the first time a context becomes available, and a SavedStateHandleHolder taken in onCreate and
 * cleared in onDestroy. View models are obtained through Hilt's activity factory, which is given
 * the base class's factory to fall back on. Because injection casts this to AdEventWinnerActivity,
 * only instances of that class can be injected.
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

public abstract class AbstractAdEventWinnerActivity extends BaseActivity implements ComponentProvider {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check avoids synchronizing once the manager exists,
        // and the second check under the lock stops two threads that both saw null from building
        // two managers.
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
        // If the application is not a Hilt (GeneratedComponentManager), the holder stays null, and onDestroy checks
        // for that.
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
            activityComponentHolder.clear();
        }
    }

    /**
     * Stays false only until the first injection attempt; it is set before the cast, so if the
     * cast throws, later callbacks skip injection rather than retry.
     */
    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractAdEventWinnerActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            // The component must be an AdEventWinnerActivity_GeneratedInjector, or this cast throws ClassCastException.
            AdEventWinnerActivity_GeneratedInjector viewModel = (AdEventWinnerActivity_GeneratedInjector) generatedComponent();
            // The explicit cast is what checks that this object is an AdEventWinnerActivity;
            // unsafeCast only adapts the generic type.
            viewModel.injectAdEventWinnerActivity((AdEventWinnerActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        // Instance initializer, run as part of construction, so the listener is in place before
        // the activity is attached to any context.
        registerInjectionListener();
    }
}
