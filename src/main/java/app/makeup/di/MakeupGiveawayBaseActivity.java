package app.makeup.di;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that wires Hilt injection for MakeupGiveawayActivity. A listener added in the
 * constructor calls injectActivity when the context becomes available. injectActivity injects
 * once, using the component cast to MakeupGiveawayInjector. componentManager creates that
 * component's ActivityComponentManager on first use, guarded by componentLock. After
 * super.onCreate, inject passes creation extras to an invalid saved-state holder, and onDestroy
 * clears the holder when one was stored.
 */
public abstract class MakeupGiveawayBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile, so a reader outside the lock observes a completely assigned manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Assigned only when the application is a GeneratedComponentManager. Otherwise it remains null
     * and onDestroy skips clear.
     */
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;

    public MakeupGiveawayBaseActivity() {
        setupContextListener();
    }

    /**
     * Installed during construction, so it is registered before the activity can receive its
     * context.
     */
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MakeupGiveawayBaseActivity.this.injectActivity();
            }
        });
    }

    // Hands the creation extras to the saved-state holder when it still needs them.
    private void inject() {
        // If the application check fails, evaluation stops there, so no component manager is
        // created and no extras are set.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.lifecycleHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder lifecycleHelper = this.lifecycleHelper;
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checking under the lock stops a second thread from replacing a manager that
                // the first thread already built.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Can be overridden. Through componentManager it is called no more than once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (this.injected) {
            return;
        }
        // Setting the flag before the inject call means a failed injection is not attempted again
        // on a later call.
        this.injected = true;
        ((MakeupGiveawayInjector) generatedComponent()).inject((MakeupGiveawayActivity) UnsafeCasts.unsafeCast(this));
    }
}
