/*
 * Hooks CommunityPopularActivity into Hilt on top of BaseActivity. When the context-available
 * callback fires, members are injected through the activity component, which componentManager()
 * builds lazily. A SavedStateHandleHolder obtained in onCreate backs ViewModel creation until
 * onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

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

public abstract class Hilt_CommunityPopularActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor used while creating the component manager; it is final, so every thread synchronizes
     * on the same object.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Assigned in onCreate only under a Hilt Application; otherwise it stays null for the
     * activity's lifetime.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_CommunityPopularActivity() {
        super();
        _init();
    }

    // Injects the activity's members as soon as a context is available.
    private void _init() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Creates the component manager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag flips before injection, making any later inject call a no-op for this
            // instance.
            injected = true;
            ((CommunityPopularActivity_GeneratedInjector) generatedComponent()).injectCommunityPopularActivity(UnsafeCasts.<CommunityPopularActivity>unsafeCast(this));
        }
    }

    private void injectIfNecessary() {
        // Skips holder setup entirely when the Application is not a Hilt
        // GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder receives this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained through the default factory pass through Hilt's activity factory,
        // which falls back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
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
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: an unlocked read for speed, and a locked re-check so that only
        // one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
