/*
 * Supplies Hilt's activity-level plumbing for LorleZoActivity: a lazily built component manager,
 * one-time field injection, a ViewModel factory backed by the component, and lifecycle handling of
 * the saved-state holder. The constructor registers a listener that calls inject once a context
 * exists. onCreate then fetches the SavedStateHandleHolder, and onDestroy clears it.
 * componentManager is the single route to the component, used by both inject and
 * generatedComponent.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view;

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

/**
 * Hilt base for LorleZoActivity. Injection runs from a context-available listener, so fields
 * are set before a subclass's code after super.onCreate.
 */
public abstract class LorleZoBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerHolder;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public LorleZoBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Despite its name, it injects nothing. It only links the saved-state holder, and only when
     * the application is a Hilt component manager; otherwise savedStateHandleHolder stays null.
     */
    private void injectIfNecessary() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field means createComponentManager runs at most
        // once per activity, even when first calls happen concurrently.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNecessary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped holder setup because the
        // application was not a GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before the injector call, so later calls skip injection even if the
        // first one threw.
        if (!injected) {
            injected = true;
            ((LorleZoActivityInjector) generatedComponent())
                    .injectLorleZoActivity(UnsafeCasts.<LorleZoActivity>unsafeCast(this));
        }
    }
}
