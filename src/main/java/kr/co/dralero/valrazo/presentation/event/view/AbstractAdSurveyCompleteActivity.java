/*
 * Wires dependency injection for AdSurveyCompleteActivity. Member injection is triggered from an
 * OnContextAvailableListener registered while the object is constructed, and a flag keeps it to
 * one run. Both that path and onCreate's SavedStateHandleHolder lookup go through one
 * ActivityComponentManager created lazily under a lock. onDestroy clears the holder, and the
 * view-model factory is Hilt's activity factory wrapped around the base class's own.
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

public abstract class AbstractAdSurveyCompleteActivity extends BaseActivity implements ComponentProvider {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager getComponentManager() {
        if(componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // Reached only while holding the lock and after confirming no manager exists,
                    // so through this path createComponentManager runs once per instance.
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Public and non-final, so a subclass may supply a different manager; whatever it returns is
     * cached and used by every later getComponentManager call.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // The holder is set only for a Hilt (GeneratedComponentManager) application. Otherwise it stays null, which
        // onDestroy handles.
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
        // The base teardown runs first; afterwards the holder is cleared, but the field keeps its
        // reference.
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
                AbstractAdSurveyCompleteActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            // The component must be an AdSurveyCompleteActivity_GeneratedInjector here; any other type throws
            // ClassCastException.
            AdSurveyCompleteActivity_GeneratedInjector viewModel = (AdSurveyCompleteActivity_GeneratedInjector) generatedComponent();
            // unsafeCast only changes the static type; the explicit cast to
            // AdSurveyCompleteActivity is the runtime check on this instance.
            viewModel.injectAdSurveyCompleteActivity((AdSurveyCompleteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        // Registered in an instance initializer, which runs as part of every constructor.
        registerInjectionListener();
    }
}
