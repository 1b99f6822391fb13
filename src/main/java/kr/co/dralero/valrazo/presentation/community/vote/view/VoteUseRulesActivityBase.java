/*
 * Connects the vote use-rules activity built on this base to Hilt. The constructor schedules
 * injectActivity for when the context becomes available. injectActivity casts the lazily built
 * component to VoteUseRulesActivity_GeneratedInjector and injects the subclass once. Separately,
 * onCreate pulls a saved-state holder from the same component manager and supplies creation extras
 * if the holder is invalid. getDefaultViewModelProviderFactory routes view-model creation through
 * Hilt, and onDestroy clears the holder.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoteUseRulesActivityBase extends BaseActivity implements ComponentProvider {
    /**
     * Stays null until the first getComponentManager call; every component access goes through
     * that method rather than reading the field.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Written and checked only in injectActivity; once it is true, later injectActivity calls do
     * nothing.
     */
    public boolean injected = false;

    public VoteUseRulesActivityBase() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // This callback is the only call site of injectActivity in this class.
                injectActivity();
            }
        });
    }

    private void ensureViewComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewComponentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid, so an already valid holder keeps the
            // extras it has.
            if (this.viewComponentManager.isInvalid()) {
                this.viewComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder viewComponentManager;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @java.lang.Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's activity factory as the delegate, so the
        // activity's normal default factory remains part of the chain.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @java.lang.Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureViewComponent();
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        // Read once into a local. It is null when onCreate skipped holder setup, and the check
        // avoids a NullPointerException in that case.
        final SavedStateHandleHolder vc = this.viewComponentManager;
        if (vc != null) {
            vc.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @java.lang.Override
    public final ActivityComponentManager getComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Public and not final, so a subclass may override how the manager is built;
        // getComponentManager calls it only while the field is null.
        return new ActivityComponentManager(this);
    }

    // Injects the activity's members only once.
    public void injectActivity() {
        if (!injected) {
            injected = true;
            // The component is expected to implement VoteUseRulesActivity_GeneratedInjector, and
            // this object to be a VoteUseRulesActivity; otherwise the cast throws
            // ClassCastException.
            final VoteUseRulesActivity_GeneratedInjector component = ((VoteUseRulesActivity_GeneratedInjector) generatedComponent());
            component.injectVoteUseRulesActivity((VoteUseRulesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
