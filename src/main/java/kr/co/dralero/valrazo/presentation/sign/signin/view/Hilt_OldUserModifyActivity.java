/*
 * Connects the activity that modifies an old user to Hilt dependency injection. A listener added
 * in the constructor calls inject() once a context is available. inject() casts the lazily created
 * component to OldUserModifyActivity_GeneratedInjector and populates the subclass's injected
 * members once. During onCreate, the saved-state holder is fetched from the same component manager
 * and seeded with creation extras. onDestroy releases it. ViewModels come from a Hilt activity
 * factory built around the superclass factory.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OldUserModifyActivity extends BaseActivity implements ComponentProvider {

    /**
     * Set only in injectIfNeeded and read in onDestroy. Apart from the null case noted in
     * onDestroy, it also stays null if onCreate never ran.
     */
    public SavedStateHandleHolder viewModelComponentManager;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and written only in inject(). Once it is true, later context callbacks skip injection
     * entirely.
     */
    public boolean injected = false;

    public Hilt_OldUserModifyActivity() {
        // The listener is attached during construction, so inject() runs from the context callback
        // and not from a lifecycle method of the subclass.
        addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OldUserModifyActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // If the application is not a GeneratedComponentManager, no ViewModel component manager is created
        // and the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelComponentManager = this.getComponentManager().getSavedStateHandleHolder();
            // Only a holder that has no extras yet receives the creation extras.
            if (this.viewModelComponentManager.isInvalid()) {
                this.viewModelComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the fallback for ViewModels that Hilt does not
        // create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only if it was created; it is null when the application was not a
        // GeneratedComponentManager.
        if (this.viewModelComponentManager != null) {
            this.viewModelComponentManager.clear();
        }

    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Lazy creation with a re-check under the lock. If two threads race past the outer null
        // test, only the one that enters the lock first calls createComponentManager, and the
        // other returns that instance.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Marking the flag first makes every later call a no-op, even when the injector call
            // below throws.
            this.injected = true;
            ((OldUserModifyActivity_GeneratedInjector)this.generatedComponent()).injectOldUserModifyActivity((OldUserModifyActivity) UnsafeCasts.unsafeCast(this));
        }

    }
}
