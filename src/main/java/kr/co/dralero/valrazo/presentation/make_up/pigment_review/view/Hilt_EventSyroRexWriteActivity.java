/*
 * Hooks EventSyroRexWriteActivity into Hilt. The constructor registers a context-available
 * listener that calls inject(), and inject() casts the activity component to
 * EventSyroRexWriteActivity_GeneratedInjector to fill the subclass's fields. In onCreate, a
 * SavedStateHandleHolder is fetched from the ActivityComponentManager, but only when the
 * Application implements GeneratedComponentManager; onDestroy clears that holder. Injection, the
 * holder lookup and generatedComponent all share one lazily built manager.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for EventSyroRexWriteActivity that creates its component manager lazily and injects
 * its fields once per instance.
 */
public abstract class Hilt_EventSyroRexWriteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager(); volatile is what makes a fully built manager
     * visible across threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Null until onCreate finds a Hilt-aware Application; onDestroy relies on that null to skip
     * clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_EventSyroRexWriteActivity() {
        // Registering here means the listener is in place before the activity's context first
        // becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
        // Qualified this is needed because inside the anonymous listener a plain this would refer
        // to the listener.
        Hilt_EventSyroRexWriteActivity.this.inject();
        }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so a repeated callback or an injector that throws does not
            // run the injector again.
            injected = true;
            ((EventSyroRexWriteActivity_GeneratedInjector) this.generatedComponent()).inject((kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventSyroRexWriteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentManager application, the holder stays null and the rest of
        // this method is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are supplied only when the holder reports itself invalid; otherwise it keeps
            // what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This null check under the lock keeps creation to one manager even if two threads
                // pass the first check together.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager() calls this at most once per instance; overriding it changes which manager
     * every injection and holder lookup uses.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
