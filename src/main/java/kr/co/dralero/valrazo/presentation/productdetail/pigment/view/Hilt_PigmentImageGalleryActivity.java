/*
 * Hilt base class for PigmentImageGalleryActivity, on top of BaseActivity. The constructor
 * registers a context-available listener that injects the activity's members once, through an
 * ActivityComponentManager built lazily under a lock. After super.onCreate it takes the manager's
 * SavedStateHandleHolder and gives it creation extras when the holder reports invalid. It clears
 * that holder after super.onDestroy, and ViewModels come from Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PigmentImageGalleryActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * It is volatile and paired with double-checked locking in componentManager(), so one manager
     * is built and published to all threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays null unless onCreate ran with an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before any context becomes
     * available, so injection is not missed.
     */
    public Hilt_PigmentImageGalleryActivity() {
        initializeContextListener();
    }

    private void initializeContextListener() {
        // Members are injected as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initializeSavedStateHandleHolder() {
        // The holder is fetched only when the application is a GeneratedComponentManager. It receives the creation
        // extras only when its c() returns true.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate returns. If inject has not built the manager yet,
        // componentManager() builds it here.
        initializeSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when the application is not a GeneratedComponentManager, so nothing is released then.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes the superclass default factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        // injected is set before the injection call, so an injection that throws is not retried on
        // a later context event.
        if (!this.injected) {
            this.injected = true;
            ((PigmentImageGalleryActivity_GeneratedInjector) generatedComponent()).injectPigmentImageGalleryActivity((PigmentImageGalleryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
