/*
 * Connects TermsActivity to a Dagger Hilt activity component through a single
 * ActivityComponentManager that componentManager creates lazily. A context-available listener
 * added in the constructor calls injectActivity, which injects the activity at most once. After
 * super.onCreate, the SavedStateHandleHolder is taken from the same manager and primed if invalid,
 * and onDestroy clears it. Default ViewModel creation is routed through Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class TermsActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile makes the unlocked null check in componentManager safe to read. A manager assigned
     * inside the lock becomes visible only once it is fully constructed.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public TermsActivityBase() {
        super();
        // Injection waits for the context callback because the application is not available during
        // construction.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which it receives as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // Without a GeneratedComponentManager application there is no component to take the holder
        // from, so setup stops here.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // A valid holder keeps its existing extras. Only an invalid one is given this activity's
        // default ViewModel creation extras.
        if (lifecycleHelper.isInvalid()) {
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because onCreate then skips the helper.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if ((cachedComponentManager == null)) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager. The lock in componentManager
     * limits it to one call per instance.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so any repeat call returns at once. The component
            // must implement TermsActivityComponent and the instance must be a TermsActivity, or
            // the casts throw ClassCastException.
            injected = true;
            ((TermsActivityComponent) generatedComponent()).inject(
                    (TermsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
