/*
 * Supplies EventTermsActivity's injection setup on BaseActivity: an ActivityComponentManager built
 * lazily under a lock, a context-available listener registered at construction that runs injection
 * once per instance, and a SavedStateHandleHolder acquired in onCreate and cleared in onDestroy.
 * View models go through Hilt's activity factory with the base class's factory as delegate.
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

public abstract class AbstractEventTermsActivity extends BaseActivity implements ComponentProvider {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager getComponentManager() {
        if(componentManagerInstance == null) {
            // Two null checks around the lock: the first keeps later calls lock-free, and the
            // second prevents a duplicate manager when threads race.
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        // Overridable hook: the manager it returns is what getComponentManager caches.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // Only a GeneratedComponentManager application yields a holder; otherwise the field stays
        // null and onDestroy skips clearing it.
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
     * Set to true before the component is fetched, so the body of injectOnContextAvailable runs at
     * most once per instance, even if it fails.
     */
    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractEventTermsActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            EventTermsViewModel viewModel = (EventTermsViewModel) generatedComponent();
            viewModel.injectEventTermsActivity(UnsafeCasts.<EventTermsActivity>unsafeCast(this));
        }
    }

    {
        // The listener is added in an instance initializer, which every constructor runs.
        registerInjectionListener();
    }
}
