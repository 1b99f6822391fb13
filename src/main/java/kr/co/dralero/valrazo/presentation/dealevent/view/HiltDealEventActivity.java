/*
 * Base for DealEventActivity that connects it to its dependency component. A context-available
 * listener registered in the constructor calls injectOnce, and the injected flag stops any repeat.
 * onCreate fetches the saved-state holder from the lazily built component manager and gives it
 * default extras when invalid; onDestroy clears it. componentManager(), generatedComponent() and
 * injectOnce all share the single ActivityComponentManager created under componentLock.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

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

public abstract class HiltDealEventActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder stateComponent;
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock object for creating componentManager. It is final so every thread synchronizes on the
     * same instance.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltDealEventActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injects as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private void injectOnCreate() {
        if (getApplication() instanceof GeneratedComponentManager) {
            stateComponent = componentManager().getSavedStateHandleHolder();
            if (stateComponent.isInvalid()) {
                stateComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through DefaultViewModelFactories for this activity, passing
        // the superclass factory as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is created before the saved-state holder is
        // looked up.
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateComponent != null) {
            stateComponent.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectOnce() {
        // Guards against a second injection if the context listener fires more than once. Because
        // the flag is set first, a failed inject is not retried.
        if (!injected) {
            injected = true;
            ((DealEventActivityInjector) generatedComponent()).inject(UnsafeCasts.<DealEventActivity>unsafeCast(this));
        }
    }
}
