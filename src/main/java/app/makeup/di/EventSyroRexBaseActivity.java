package app.makeup.di;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.EventSyroRexActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that supplies Hilt field injection for EventSyroRexActivity. The constructor
 * registers a context-available listener that calls injectActivity. injectActivity injects once,
 * through the component cast to EventSyroRexInjector. The component comes from componentManager,
 * which builds an ActivityComponentManager lazily under componentLock. onCreate then gives the
 * saved-state holder its creation extras when needed, and onDestroy clears that holder if it was
 * set.
 */
public abstract class EventSyroRexBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully assigned
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays null unless inject ran while the application was a GeneratedComponentManager.
     * onDestroy relies on that null check.
     */
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;

    public EventSyroRexBaseActivity() {
        setupContextListener();
    }

    /**
     * Registered from the constructor, so the listener is in place before any context-available
     * dispatch.
     */
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EventSyroRexBaseActivity.this.injectActivity();
            }
        });
    }

    // Hands the creation extras to the saved-state holder when it still needs them.
    private void inject() {
        // The condition short-circuits: when the application is not a GeneratedComponentManager,
        // componentManager is never called and lifecycleHelper is left unassigned.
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
                // The second check inside the lock ensures that two threads which both saw null
                // still build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable. componentManager invokes it at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so if inject throws, later calls return early rather
        // than retrying.
        this.injected = true;
        ((EventSyroRexInjector) generatedComponent()).inject((EventSyroRexActivity) UnsafeCasts.unsafeCast(this));
    }
}
