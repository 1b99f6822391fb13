/*
 * Abstract activity base that wires Hilt injection into an activity. The constructor registers a
 * context-available listener that runs field injection once through the generated component. The
 * component manager is created lazily and backs generatedComponent(). onCreate fetches the
 * SavedStateHandleHolder when the application is a generated component manager and seeds it with
 * default view-model extras if it is invalid; onDestroy clears it. The default view-model factory
 * is wrapped by Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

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

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Monitor used only by componentManager() so the manager is created at most once.
     */
    public final Object lock = new Object();
    /**
     * volatile so the unlocked null check in componentManager() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    /**
     * Stays null unless onCreate ran with an application that implements
     * GeneratedComponentManager; onDestroy skips clearing while null.
     */
    public SavedStateHandleHolder lifecycleHelper;

    public HiltActivityBase() {
        // Registered in the constructor, before any lifecycle callback, so injection is tied to
        // the moment the context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void inject() {
        // When the application is not a GeneratedComponentManager this does nothing and
        // lifecycleHelper remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only to an invalid holder, so a holder that is already valid
            // keeps its state.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists; the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager() calls it at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Flag set before injecting so a repeated context callback does not inject twice; the
            // casts require the concrete activity to be an AfterCompleteSignUpActivity, or a
            // ClassCastException is thrown.
            injected = true;
            ((AfterCompleteSignUpActivity_GeneratedInjector) generatedComponent())
                    .injectAfterCompleteSignUpActivity((AfterCompleteSignUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
