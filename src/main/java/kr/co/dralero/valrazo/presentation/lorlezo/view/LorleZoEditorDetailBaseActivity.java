/*
 * Provides Hilt injection for LorleZoEditorDetailActivity on top of BaseActivity. Construction
 * registers a listener that injects once through the activity component when a context becomes
 * available. onCreate links the SavedStateHandleHolder, and onDestroy clears it if it was linked.
 * A lazily created component manager backs injection, generatedComponent and the saved-state
 * setup, and the ViewModel factory goes through Hilt.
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
 * Hilt base for LorleZoEditorDetailActivity. It mirrors the other base activities; only the
 * injector type and the cast target differ.
 */
public abstract class LorleZoEditorDetailBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerHolder;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public LorleZoEditorDetailBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener is registered in the constructor, before any lifecycle callback, so it is
        // in place when the context becomes available during creation.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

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
        // The superclass factory is passed as the fallback that Hilt's activity factory uses for
        // view models it does not create itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate comes first, so by the time the holder is linked, the context listener
        // has already run inject.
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
            // The cast requires the component to implement
            // LorleZoEditorDetailActivity_GeneratedInjector. A component that does not implement
            // it throws ClassCastException after the flag is set, so there is no retry.
            injected = true;
            ((LorleZoEditorDetailActivity_GeneratedInjector) generatedComponent())
                    .injectLorleZoEditorDetailActivity(UnsafeCasts.<LorleZoEditorDetailActivity>unsafeCast(this));
        }
    }
}
