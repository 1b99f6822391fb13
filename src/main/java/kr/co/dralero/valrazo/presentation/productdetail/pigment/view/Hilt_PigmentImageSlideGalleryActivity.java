/*
 * Abstract Hilt base for PigmentImageSlideGalleryActivity, extending BaseActivity. A listener
 * added in the constructor triggers member injection, which runs once against a component from an
 * ActivityComponentManager created on first use. onCreate then picks up the manager's
 * SavedStateHandleHolder and gives it the default creation extras if isInvalid reports true.
 * onDestroy clears the holder, and ViewModel creation goes through Hilt's activity factory.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PigmentImageSlideGalleryActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The fast path reads this without the lock. Being volatile makes the instance built under
     * componentManagerLock fully visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so that a second context-available event does not inject twice.
     */
    public boolean injected = false;

    public Hilt_PigmentImageSlideGalleryActivity() {
        initializeContextListener();
    }

    private void initializeContextListener() {
        // Members are injected as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initializeSavedStateHandleHolder() {
        // savedStateHandleHolder is assigned only for a GeneratedComponentManager application. It gets the creation
        // extras only when c() is true.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup follows super.onCreate, so getDefaultViewModelCreationExtras is read only
        // after the base class's onCreate has returned.
        initializeSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stays null when the application is not a GeneratedComponentManager, and then the release is skipped.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // The holder is cleared only after super.onDestroy has returned.
            holder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The second null test, made under the lock, keeps two racing threads from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PigmentImageSlideGalleryActivity_GeneratedInjector) generatedComponent()).injectPigmentImageSlideGalleryActivity((PigmentImageSlideGalleryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
