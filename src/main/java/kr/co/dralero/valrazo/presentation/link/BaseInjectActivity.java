/*
 * Wires a Hilt activity component into an activity and uses it to fill the activity's fields. The
 * constructor registers a context-available listener that calls inject(). On its first call,
 * inject() gets the component through a component manager that is created lazily, and has it
 * inject this activity as an InternalRequestActivity. onCreate then takes a SavedStateHandleHolder
 * from the same manager and gives it the default view-model creation extras when it reports
 * invalid; onDestroy clears it. inject(), generatedComponent() and onCreate all reach the manager
 * through componentManager(), which creates it on first use under componentManagerLock.
 */
package kr.co.dralero.valrazo.presentation.link;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that holds the component manager and injects {@link InternalRequestActivity}
 * once its context becomes available.
 * */
public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * componentManager() reads this field without the lock first; volatile makes a manager written
     * under the lock by one thread fully visible to another.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Stays null unless onCreate ran while the application was a GeneratedComponentManager, which
     * is why onDestroy checks it for null.
     */
    public SavedStateHandleHolder viewModelComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the component call, so any later inject() does nothing; it stays true even if
     * injectActivity throws.
     */
    public boolean injected = false;

    public BaseInjectActivity() {
        super();
        // ComponentActivity dispatches context-available listeners inside its onCreate, before the
        // rest of creation, so the fields are injected before subclass onCreate code uses them.
        registerActivityContextListener();
    }

    private void registerActivityContextListener() {
        // Register an OnContextAvailableListener to inject this activity when context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNecessary() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentManager = componentManager().getSavedStateHandleHolder();
            // The holder receives the default creation extras only when it reports invalid; a
            // holder that is already valid keeps its state.
            if (viewModelComponentManager.isInvalid()) viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the superclass factory as its delegate, so view models created
        // here keep the default factory's behaviour as a fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has fired the listener, so inject() has already created the
        // component manager that this call reuses.
        injectIfNecessary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is cleared after the superclass teardown, and only in the Hilt case where
        // onCreate set it.
        if (viewModelComponentManager != null) this.viewModelComponentManager.clear();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock means that when two threads both pass the
                // first check, only one manager is built.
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

    public void inject() {
        if (!injected) {
            injected = true;
            InternalRequestComponent internalRequestComponent = (InternalRequestComponent) generatedComponent();
            // The component must be an InternalRequestComponent, or the cast throws
            // ClassCastException; injectActivity then fills the fields declared on
            // InternalRequestActivity.
            internalRequestComponent.injectActivity(UnsafeCasts.<InternalRequestActivity>unsafeCast(this));
        }
    }
}
