/*
 * Connects WithdrawalDefenseActivity to a Dagger Hilt activity component. The constructor
 * registers a context-available listener that calls injectActivity, which builds the shared
 * ActivityComponentManager if needed and injects the activity once. After super.onCreate,
 * initLifecycleHelper takes the SavedStateHandleHolder from the same manager, and onDestroy clears
 * it. The default ViewModel factory is wrapped by Hilt's activity factory.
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

public abstract class WithdrawalDefenseActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile is required so the unlocked first check in componentManager cannot see a manager
     * whose construction another thread has not finished.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;
    public WithdrawalDefenseActivityBase() {
        super();
        // The application is not yet attached while the constructor runs, so injection is left to
        // the context callback.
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
        // The superclass factory is kept as the delegate of Hilt's activity factory instead of
        // being replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    private void initLifecycleHelper() {
        // The helper is set up only for a GeneratedComponentManager application. Otherwise it stays null and
        // onDestroy does nothing with it.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        lifecycleHelper = componentManager().getSavedStateHandleHolder();
        // Extras are applied only when the holder is invalid. A valid holder keeps the ones it
        // has.
        if (lifecycleHelper.isInvalid()) {
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * A subclass may override this to supply another manager. componentManager calls it no more
     * than once per instance.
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
            // Setting the flag first turns repeated or nested calls into no-ops. The component
            // must implement WithdrawalDefenseActivity_GeneratedInjector, or the cast throws
            // ClassCastException.
            injected = true;
            ((WithdrawalDefenseActivity_GeneratedInjector) generatedComponent()).injectWithdrawalDefenseActivity(
                    (WithdrawalDefenseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
