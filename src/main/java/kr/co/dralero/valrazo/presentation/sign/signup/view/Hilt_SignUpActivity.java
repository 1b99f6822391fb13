/*
 * Base class for SignUpActivity that connects it to Hilt's activity component. The constructor
 * registers a listener that injects the activity's fields once its context is available. The
 * component manager is created lazily under double-checked locking, and both injection and
 * saved-state setup use it. onCreate fetches the SavedStateHandleHolder and gives it creation
 * extras when needed, and onDestroy clears it. The default ViewModel factory is routed through
 * Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.content.Context;
import android.os.Bundle;

import app.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SignUpActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked read in componentManager() sees a fully built manager once one
     * thread has stored it.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set in onCreate and cleared in onDestroy. Between those two calls it holds the handle state
     * that view models use.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the injection call. A second context-available callback therefore does nothing,
     * and an injection that throws is not retried.
     */
    public boolean injected = false;

    /**
     * The listener is registered in the constructor so that it is already in place when the
     * context-available callback fires during creation.
     */
    public Hilt_SignUpActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandles() {
        // Skipped unless the application is a GeneratedComponentManager. In that case savedStateHandleHolder stays
        // null and onDestroy leaves it alone.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid. A holder that is
            // already valid keeps the extras it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Only one thread creates the manager. The second check inside the lock catches a
            // thread that got there first.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((SignUpActivity_GeneratedInjector) generatedComponent()).injectSignUpActivity((SignUpActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate returns, so the component manager exists by the time the
        // holder is fetched.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Releases the holder's saved state when the activity is destroyed.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the activity's normal factory as a fallback beneath Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
