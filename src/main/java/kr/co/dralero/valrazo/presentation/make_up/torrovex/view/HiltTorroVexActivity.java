/*
 * Connects TorroVexActivity to Hilt. Construction registers a context-available listener that
 * performs field injection. onCreate then obtains the SavedStateHandleHolder from the lazily built
 * component manager, and onDestroy clears that holder. generatedComponent and injectActivity both
 * reach the component through getComponentManager, which builds the manager at most once per
 * instance.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.injection.ComponentProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for TorroVexActivity. injectActivity casts this to that type, so no other subclass may
 * extend it.
 */
public abstract class HiltTorroVexActivity extends BaseActivity implements ComponentProvider {

    /**
     * Volatile so the unlocked first null check in getComponentManager only sees a manager after
     * it is fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectActivity. It is set before the injector call, so an exception during injection
     * is not retried on a later call.
     */
    public boolean injected = false;

    public HiltTorroVexActivity() {
        super();
        registerContextListener();

    }

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder viewModelComponentHelper;

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Runs once a context exists; any repeated notification reaches the
                        // injected flag and does nothing.
                        injectActivity();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the activity component; any other request falls through to
        // the superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectIfNeeded();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHelper != null) {
            viewModelComponentHelper.clear();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHelper = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports invalid, so a holder that is
            // already valid keeps the extras it has.
            if (viewModelComponentHelper.isInvalid()) {
                viewModelComponentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the component managed by this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns a newly created {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the {@link ActivityComponentManager} constructed in {@link #createComponentManager}.
     */
    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the usual path reads the volatile field without locking, and the
        // second check inside the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects the Activity.
     *
     * <p>This should be able to be called multiple times.
     */
    public void injectActivity() {
        // The flag check makes repeated calls cheap; the TorroVexActivity cast below is checked at
        // runtime.
        if (!injected) {
            injected = true;
            ((TorroVexActivity_GeneratedInjector) generatedComponent()).injectTorroVexActivity((TorroVexActivity) UnsafeCasts.unsafeCast(this));
        }

    }

}
