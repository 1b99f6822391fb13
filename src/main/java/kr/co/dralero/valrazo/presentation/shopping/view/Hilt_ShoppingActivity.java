/*
 * Base class for ShoppingActivity that connects the activity to Hilt. A context listener
 * registered in the constructor triggers injectActivity, onCreate obtains the ViewModel
 * SavedStateHandleHolder from the component manager, and onDestroy releases it. The manager is
 * shared by all of these and built lazily under componentLock, and injection runs at most once per
 * instance.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ShoppingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_ShoppingActivity() {
        // Calling this in the constructor makes sure injection is hooked up before the activity's
        // context arrives.
        setupContextAvailableListener();
    }

    /**
     * volatile gives the lazily created manager safe publication across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set in onCreate through injectIfNeeded and cleared in onDestroy.
     */
    public SavedStateHandleHolder viewModelComponentHolder;

    private void setupContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // Only for a GeneratedComponentManager application. Otherwise the holder stays null, and onDestroy checks
        // for that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelComponentHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras; a valid one is left unchanged.
            if (viewModelComponentHolder.isInvalid()) {
                viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's activity factory, passing the superclass factory as the fallback it
        // wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the component manager exists by the time the holder is
        // requested.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an application that is not a GeneratedComponentManager, where no
        // holder was fetched.
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read is fast once the manager is set, and the
        // locked re-check prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called only while componentLock is held.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    public void injectActivity() {
        if (injected) {
            return;
        }
        // Setting the flag first means any later or nested call returns without injecting again.
        injected = true;
        ((ShoppingActivity_GeneratedInjector) generatedComponent())
                .injectShoppingActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    public boolean injected = false;

}
