/*
 * Base activity that performs Hilt member injection for ProductTallaRiaActivity. The constructor
 * registers a context-available listener that calls inject once; inject lazily builds an
 * ActivityComponentManager, fetches its generated component and hands this activity to it.
 * onCreate then links the saved-state holder from that manager when the Application is itself a
 * component manager, and onDestroy clears that holder.
 */
package app.tallaria;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;
import app.injection.ComponentProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.dralero.valrazo.presentation.home.ProductTallaRiaActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class InjectableActivity extends BaseActivity implements ComponentProvider {
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock해야 할 Object다.
     */
    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder retainedComponentManager;

    /**
     * Guards inject so a repeated context callback does not inject twice.
     */
    public boolean injected = false;

    /**
     * ViewModelProvider.Factory를 주입하기 위해서 구현한다.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which wraps it and is returned
        // in its place.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableActivity() {
        // Registered in the constructor so the listener fires during super.onCreate, meaning
        // injection has run before restoreSavedState.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            /**
             * Context를 얻은 시점에 Injection을 수행한다.
             */
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreSavedState();
    }

    private void restoreSavedState() {
        // Skipped when the Application is not a generated component manager, leaving
        // retainedComponentManager null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            retainedComponentManager = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default ViewModel creation extras before it is used.
            boolean modified = retainedComponentManager.isInvalid();
            if (modified) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }

    /**
     * 컴포넌트를 공통으로 얻을 수 있도록 제공한다.
     */
    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read avoids synchronizing once the manager exists,
        // and the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 필요시 자식에서 오버라이드 한다.
     *
     * @return ActivityComponentManager
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // Set before the cast and injection, so a failure in either is not retried by a later
        // call.
        injected = true;
        // Assumes the generated component implements TallaRiaActivityInjector; any other component
        // throws ClassCastException here.
        TallaRiaActivityInjector injector = (TallaRiaActivityInjector) generatedComponent();
        // unsafeCast lets this base type be passed where the injector expects
        // ProductTallaRiaActivity.
        injector.injectActivity(UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through getComponentManager, so the manager is created on first use by
        // whichever of inject or an outside caller comes first.
        return getComponentManager().generatedComponent();
    }
}
