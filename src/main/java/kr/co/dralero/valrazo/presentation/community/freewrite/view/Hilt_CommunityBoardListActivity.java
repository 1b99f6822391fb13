/*
 * Base class that adds Hilt injection to CommunityBoardListActivity on top of BaseActivity. The
 * constructor registers a listener that calls inject when a context appears. inject fills the
 * fields, at most once, through the component of a lazily built ActivityComponentManager. onCreate
 * stores a SavedStateHandleHolder for ViewModel creation, and onDestroy clears it.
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

public abstract class Hilt_CommunityBoardListActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * volatile, so a manager assigned by one thread is visible to others that read it outside the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before injecting, so a repeated context callback or a direct second call does nothing.
     */
    public boolean injected = false;

    public Hilt_CommunityBoardListActivity() {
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
            injected = true;
            ((CommunityBoardListActivity_GeneratedInjector) generatedComponent()).injectCommunityBoardListActivity(UnsafeCasts.<CommunityBoardListActivity>unsafeCast(this));
        }
    }

    private void injectIfNecessary() {
        // Only a Hilt component-managing Application yields a holder; otherwise the field stays
        // null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder receives the activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which still serves ViewModels that
        // Hilt does not handle.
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
        // Double-checked locking: the unlocked test skips synchronization once the manager exists,
        // and the test inside the lock stops two threads from both creating one.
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
