/*
 * Base class for DeliveryAddressEditActivity that hooks Hilt injection into the activity. The
 * constructor registers a listener, so injection runs once the activity's context becomes
 * available. onCreate then fetches the SavedStateHandleHolder used for ViewModels, and onDestroy
 * clears it. All of these reach the component through componentManager(), which creates the
 * ActivityComponentManager lazily and only once.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_DeliveryAddressEditActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_DeliveryAddressEditActivity() {
        // Registered in the constructor so the listener is in place before any context is
        // attached.
        setupContextAvailableListener();
    }

    /**
     * volatile so that the double-checked creation publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    public SavedStateHandleHolder viewModelComponentHolder;

    private void setupContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelComponentHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its extras.
            if (viewModelComponentHolder.isInvalid()) {
                viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
// Hilt's activity factory wraps the default one so ViewModels can receive injected bindings.
return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is fetched with the activity already created.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) {
            // Clears the holder only if onCreate fetched one.
            viewModelComponentHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists, and the second stops two threads
        // from creating two managers.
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


    public void injectActivity() {
        if (injected) {
            return;
        }
        // Marked before injecting, so a repeated context callback or a re-entrant call does not
        // inject twice.
        injected = true;
        ((DeliveryAddressEditActivity_GeneratedInjector) generatedComponent())
                .injectDeliveryAddressEditActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    public boolean injected = false;

}
