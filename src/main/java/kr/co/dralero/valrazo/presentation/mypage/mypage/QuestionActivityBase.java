/*
 * Base activity for QuestionActivity that injects it once through QuestionActivityEntryPoint,
 * triggered by the context-available callback registered at construction. A lazily created
 * ActivityComponentManager supplies the component and a SavedStateHandleHolder. The holder is
 * prepared in onCreate, but only when the application is a GeneratedComponentManager, and is
 * cleared again in onDestroy. The default ViewModel factory is obtained from
 * DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class QuestionActivityBase extends BaseActivity
        implements ComponentProvider {

    /**
     * Created on the first call to getComponentManager and then reused by injection, ViewModel
     * setup and generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Null unless setup ran in onCreate, which requires the application to be a
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder viewModelLifecycleHolder;

    public boolean injected = false;

    public QuestionActivityBase() {
        // Registering the listener at construction means injection happens inside super.onCreate,
        // before the rest of a subclass's onCreate.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, so the component manager created during injection already
        // exists.
        setupViewModelLifecycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers applications where setup was skipped, and an activity destroyed
        // before onCreate reached setup.
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    private void setupViewModelLifecycle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycleHolder = getComponentManager().getSavedStateHandleHolder();
            // Creation extras are handed over only while the holder is not yet set up (invalid).
            if (viewModelLifecycleHolder.isInvalid()) {
                viewModelLifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is passed in, and the result becomes the ViewModelProvider
        // factory for this activity.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // The second check inside the lock stops a racing thread from replacing a manager that
        // another thread has already published.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Used to inject the activity.
     */
    public void injectIfNecessary() {
        // The flag is set first, so a repeated context callback, or a throwing inject call, does
        // not run injection again. The unchecked cast requires this to be a QuestionActivity.
        if (!injected) {
            injected = true;
            ((QuestionActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.<QuestionActivity>unsafeCast(this));
        }
    }
}
