/*
 * Gives LorleZoContentActivity its Hilt wiring on top of AccuseBaseActivity. A context-available
 * listener registered in the constructor triggers a single injection through the activity
 * component. onCreate then binds the saved-state holder, and onDestroy clears it. The component
 * manager is created lazily and shared by inject, generatedComponent and the saved-state setup,
 * while getDefaultViewModelProviderFactory routes ViewModel creation through Hilt with the
 * superclass factory as fallback.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import accuse.AccuseBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Same Hilt wiring as the plain base activity, but built on AccuseBaseActivity and injecting
 * LorleZoContentActivity.
 */
public abstract class LorleZoContentBaseActivity extends AccuseBaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerHolder;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public LorleZoContentBaseActivity() {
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

    private void injectIfNecessary() {
        // Only a Hilt-generated application can supply the component. For any other application
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is seeded with this activity's default
            // ViewModel creation extras so a SavedStateHandle can be built later.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    /**
     * Unlike componentManager, this method is public and not final, so a subclass can supply its
     * own manager. In this class it is called only from componentManager's locked first call.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and falls back to it for view
        // models it does not handle.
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Casts the component to LorleZoContentActivityInjector; a component of another
            // type fails here with ClassCastException.
            injected = true;
            ((LorleZoContentActivityInjector) generatedComponent())
                    .injectLorleZoContentActivity(UnsafeCasts.<LorleZoContentActivity>unsafeCast(this));
        }
    }
}
