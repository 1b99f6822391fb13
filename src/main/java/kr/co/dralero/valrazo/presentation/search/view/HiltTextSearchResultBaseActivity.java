/*
 * Base activity for the text search result screen that injects its fields and keeps a saved-state
 * holder tied to its lifetime. The constructor registers a listener that calls injectActivity once
 * a context is available, rather than injecting during construction. onCreate then takes the
 * holder from the lazily created component manager, and onDestroy clears it. The injected flag
 * limits injection to one run per instance, and the concrete class must be
 * TextSearchResultActivity for the cast in injectActivity to succeed.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import app.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltTextSearchResultBaseActivity extends BaseActivity implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltTextSearchResultBaseActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        // Registered from the constructor so that injection runs when the activity's context
        // becomes available, not at construction time.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModelComponent() {
        // Only runs when the application is a GeneratedComponentManager. Otherwise
        // viewModelComponent stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponent = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid. A holder that is still
            // valid keeps the extras it already has.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Filled in by onCreate and cleared in onDestroy. It stays null when the application fails the
     * check above.
     */
    public SavedStateHandleHolder viewModelComponent;

    @Override
    @CallSuper
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component
     * manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the developer-defined Activity (using field injection).
     */
    public void injectActivity() {
        if (!injected) {
            // Set before the injection call, so a second listener callback, or one after a failed
            // injection, does nothing.
            injected = true;
            ((TextSearchResultActivityComponent) generatedComponent())
                    .injectTextSearchResultActivity((TextSearchResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory through DefaultViewModelFactories, and this activity's view
        // models are created by the factory that call returns.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
