/*
 * Adds Hilt dependency injection to CommunityMyListActivity on top of BaseActivity. A
 * context-available listener registered from the constructor calls inject, which fills the
 * activity's fields at most once through a lazily created ActivityComponentManager. onCreate then
 * obtains a SavedStateHandleHolder for ViewModel creation, which onDestroy clears.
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

public abstract class Hilt_CommunityMyListActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Created on first use by componentManager(); volatile makes the assigned reference visible to
     * threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_CommunityMyListActivity() {
        super();
        // Registering here, before any context is attached, puts the listener in place by the time
        // the context becomes available.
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
        // The flag makes inject idempotent; it is set before injecting, so even a nested call
        // skips a second injection.
        if (!injected) {
            injected = true;
            ((CommunityMyListActivity_GeneratedInjector) generatedComponent()).injectCommunityMyListActivity(UnsafeCasts.<CommunityMyListActivity>unsafeCast(this));
        }
    }

    private void injectIfNecessary() {
        // Only a Hilt component-managing Application gets a holder; with any other Application,
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which handles the ViewModels Hilt
        // does not.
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
        // The null check covers the case where onCreate never assigned a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Fast path without the lock once the manager exists; the inner check prevents two threads
        // from each creating one.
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
