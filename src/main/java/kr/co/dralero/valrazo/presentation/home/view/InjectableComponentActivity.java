/*
 * Sets up Hilt injection for an activity. The constructor registers a context-available listener
 * that calls inject, and inject casts the generated component to an injector interface.
 * componentManager builds the ActivityComponentManager on first use with double-checked locking,
 * and generatedComponent delegates to it. onCreate fetches the saved-state holder and seeds it
 * with default view-model extras, and onDestroy clears it. The default view-model factory is
 * wrapped by Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;

public abstract class InjectableComponentActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public InjectableComponentActivity() {
        registerContextAvailableListener();
    }

    private void registerContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Stays null until injectIfNeeded runs with a generated application, which is why onDestroy
     * checks for null.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    private void injectIfNeeded() {
        // Skipped when the application does not provide a generated component
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) return;

        componentManager = componentManager().getSavedStateHandleHolder();

        // Extras are set only when the holder reports invalid; a valid holder is left as is.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @CallSuper
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The volatile read lets later calls skip the lock. The second null check inside the lock
     * stops two threads from each creating a manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }

        return component;
    }

    /**
     * Creates the component manager that backs {@link #D()}.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponent() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Guards inject so that calls after the first skip injection.
     */
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;

            ((LaunchActivityInjector) generatedComponent()).inject((LaunchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
