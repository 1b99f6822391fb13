/*
 * Injection scaffolding for EventContentActivity, built on AccuseBaseActivity rather than
 * BaseActivity. One ActivityComponentManager is created lazily per instance. It serves the
 * component used for member injection, which a construction-time context-available listener
 * triggers once, and it serves the SavedStateHandleHolder fetched in onCreate and cleared in
 * onDestroy. The default view-model factory is Hilt's activity factory wrapping the superclass's
 * factory.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import accuse.AccuseBaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;

public abstract class AbstractEventContentActivity extends AccuseBaseActivity implements ComponentProvider {

    /**
     * Lazily set; volatile, paired with the locked re-check in getComponentManager, gives safe
     * publication to threads that skip the lock.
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
        // After the first call this returns the cached manager.
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The manager, and with it the component, may be created by this call if nothing has asked
        // for it yet.
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder activityComponentHolder;

    private void injectActivity() {
        // Only a GeneratedComponentManager application yields a holder. Otherwise the field stays null for
        // onDestroy to skip.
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
            // Runs after the superclass teardown and leaves the field non-null, so later code
            // reading it gets a cleared holder.
            activityComponentHolder.clear();
        }
    }

    /**
     * Guards the one-time injection; because it flips to true before the cast, a
     * ClassCastException leaves members uninjected with no retry.
     */
    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractEventContentActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            // The component must be an EventContentActivity_GeneratedInjector, or the cast throws
            // ClassCastException.
            EventContentActivity_GeneratedInjector viewModel = (EventContentActivity_GeneratedInjector) generatedComponent();
            // unsafeCast hands back this under a generic type; the explicit cast to
            // EventContentActivity performs the actual check.
            viewModel.injectEventContentActivity((EventContentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    {
        registerInjectionListener();
    }
}
