/*
 * Provides Hilt injection for FreeWriteDetailActivity as a BaseActivity subclass. A
 * context-available listener added in the constructor triggers inject, which fills the activity's
 * fields once through the component of a lazily created ActivityComponentManager. onCreate sets up
 * the SavedStateHandleHolder used for ViewModels, and onDestroy clears it.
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

public abstract class Hilt_FreeWriteDetailActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager(), which creates the manager on the first
        // request.
        return componentManager().generatedComponent();
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject so the activity's fields are written at most once.
     */
    public boolean injected = false;

    public Hilt_FreeWriteDetailActivity() {
        super();
        _init();
    }

    // Injects the activity's members as soon as a context is available.
    private void _init() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Fires when the activity gains its context; inject itself ignores repeat
                        // calls.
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
            // The flag is set first, so the cast and injection below run only on the first call,
            // and a failed cast still leaves the flag set.
            injected = true;
            ((FreeWriteDetailActivity_GeneratedInjector) generatedComponent()).injectFreeWriteDetailActivity(UnsafeCasts.<FreeWriteDetailActivity>unsafeCast(this));
        }
    }

    private void injectIfNecessary() {
        // Without a Hilt Application no holder is stored, so onDestroy's null check finds nothing
        // to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // When invalid, the holder is given this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, and the holder is prepared only afterwards.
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
        // The unlocked check avoids synchronizing once the manager exists; the re-check under the
        // lock keeps two threads from both creating one.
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
