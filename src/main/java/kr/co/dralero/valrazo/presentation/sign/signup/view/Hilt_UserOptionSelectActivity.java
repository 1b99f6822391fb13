/*
 * Base class for UserOptionSelectActivity that attaches it to Hilt. A listener added in the
 * constructor injects fields the first time a context is available, using the activity component
 * manager that is built lazily under a lock. After super.onCreate it obtains the
 * SavedStateHandleHolder and seeds it with creation extras when it reports invalid. onDestroy
 * clears that holder, and the default ViewModel factory is wrapped by Hilt's activity factory.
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

public abstract class Hilt_UserOptionSelectActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The unlocked read in componentManager() is correct only because this field is volatile.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Holds saved-state handles for view models from onCreate until onDestroy clears it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Never reset, so the activity's fields are injected at most once even if the context listener
     * fires again.
     */
    public boolean injected = false;

    /**
     * The listener has to exist before creation starts, which is why it is added here and not in
     * onCreate.
     */
    public Hilt_UserOptionSelectActivity() {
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
        // Only an application of type GeneratedComponentManager gets a holder. Otherwise the field stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Seeds the holder with the activity's default creation extras only when it is
            // invalid, and leaves a valid holder unchanged.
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
            // The recheck inside the lock keeps racing threads from each creating a separate
            // manager.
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
        // Because the flag is raised before the component call, a nested call does nothing, and a
        // failed injection is not tried again.
        if (!injected) {
            injected = true;
            ((UserOptionSelectActivity_GeneratedInjector) generatedComponent()).injectUserOptionSelectActivity((UserOptionSelectActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, so the holder is requested only once the activity has been
        // created.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clears the saved state held for this activity's view models when it is destroyed.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory creates the view models, with the normal factory as the
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
