/*
 * Gives AdSurveyActivity its injection setup on top of BaseActivity. A single
 * ActivityComponentManager is created on first use and serves generatedComponent, the saved-state
 * holder lookup in onCreate and the member injection run from the context-available listener,
 * which injects at most once per instance. onDestroy releases the holder after the base teardown,
 * and view models come from Hilt's activity factory with the base class's factory as its fallback.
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

public abstract class AbstractAdSurveyActivity extends BaseActivity implements ComponentProvider {

    /**
     * Volatile so that a thread reading this outside the lock sees either null or a fully built
     * manager, never a partly constructed one.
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
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use, so calling this before onCreate is enough to bring it
        // into existence.
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // Without a Hilt (GeneratedComponentManager) application the holder is never assigned, and onDestroy then
        // skips clearing it.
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
        // Hilt's factory handles the view models it knows about and hands the rest to the factory
        // the base class returns.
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
     * Prevents a second injection when the context-available callback fires again; it is set
     * before the injector is looked up, so a failed cast is not retried.
     */
    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractAdSurveyActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            // generatedComponent() must return an AdSurveyActivity_GeneratedInjector, or the cast fails with
            // ClassCastException.
            AdSurveyActivity_GeneratedInjector viewModel = (AdSurveyActivity_GeneratedInjector) generatedComponent();
            viewModel.injectAdSurveyActivity((AdSurveyActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        // Runs during construction, before the activity has a context, so the first
        // context-available dispatch finds the listener.
        registerInjectionListener();
    }
}
