/*
 * Gives OtherUserReviewActivity its Hilt dependencies. The constructor registers a
 * context-available listener that calls inject(), which passes the activity to the generated
 * component at most once, guarded by the injected flag. That component comes from an
 * ActivityComponentManager created lazily under double-checked locking. onCreate then fetches the
 * SavedStateHandleHolder from the same manager when the application is a
 * GeneratedComponentManager, and onDestroy clears it. The default ViewModel factory is wrapped so
 * that ViewModels can be built from the component graph.
 */
package kr.co.dralero.valrazo.presentation.review;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.activity.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link OtherUserReviewActivity} once a context is available.
 */
public abstract class OtherUserReviewActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Filled once by componentManager(); volatile so that the unlocked first read sees a fully
     * published manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call in inject(), so a repeated context-available callback does not
     * inject the fields twice.
     */
    public boolean injected = false;


    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public OtherUserReviewActivityBase() {
        // Registered in the constructor so that injection runs when the context becomes available,
        // early in creation, without relying on subclass code to call inject().
        this.setupInjectListener();
    }

    private void setupInjectListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Only an application that is a GeneratedComponentManager can back the component, so
        // otherwise the holder is left unset.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet; giving it the defaults lets
            // SavedStateHandles be built for this activity.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the framework default, which remains the
        // fallback for ViewModels the component does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // fields.
        injectIfNeeded();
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
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates a new instance of the component manager for this activity. Subclasses can override to
     * provide custom implementations.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
		// Guard against injecting twice; the cast only works because the concrete class is
		// OtherUserReviewActivity.
		if (!injected) {
            injected = true;
            ((QuestionItem) generatedComponent()).injectOtherUserReviewActivity(((OtherUserReviewActivity) UnsafeCasts.unsafeCast(this)));
		}
	}
}
