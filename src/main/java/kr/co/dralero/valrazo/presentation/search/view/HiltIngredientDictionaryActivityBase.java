/*
 * Injects its subclass from an activity-level Hilt component and manages the saved-state holder
 * used by Hilt view models. The constructor registers a context-available listener, so injection
 * happens inside super.onCreate, before initComponentHelper runs. componentManager creates one
 * ActivityComponentManager lazily. That manager is shared by injectActivity, generatedComponent
 * and initComponentHelper. onCreate fetches the SavedStateHandleHolder only when the application
 * itself hosts Hilt components, and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltIngredientDictionaryActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so another context-available callback cannot inject a second time.
     */
    public boolean injected = false;

    /**
     * Remains null when the application is not a GeneratedComponentManager. This is why onDestroy
     * null-checks it.
     */
    public SavedStateHandleHolder componentHelper;

    public HiltIngredientDictionaryActivityBase() {
        registerContextListener();
    }

    /**
     * Registered from the constructor, so the callback is in place before the activity first gets
     * a context.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initComponentHelper() {
        // Without a component-managing application, this returns early and leaves componentHelper
        // null.
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        componentHelper = componentManager().getSavedStateHandleHolder();
        // View-model creation extras are only supplied when the holder reports itself invalid. A
        // valid holder keeps what it already has.
        if (componentHelper.isInvalid()) {
            componentHelper.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, passing it along as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initComponentHelper returned early, so nothing is cleared in that case.
        if (componentHelper != null) {
            componentHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // One manager per activity even if two threads race here. The second check under
        // componentLock is what enforces that.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // Flag first, then the cast to IngredientDictionaryComponent and the inject call. A repeat
        // call returns without doing anything.
        if (!injected) {
            injected = true;
            ((IngredientDictionaryComponent) generatedComponent()).injectIngredientDictionaryActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
