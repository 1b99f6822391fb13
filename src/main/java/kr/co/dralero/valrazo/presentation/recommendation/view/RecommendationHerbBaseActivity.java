/*
 * Base activity that wires a RecommendationHerbActivity into its Hilt activity component. The
 * constructor registers a context listener that performs field injection once through the
 * component; componentManager creates that component lazily and shares it across calls. onCreate
 * then attaches view model creation extras to the saved state holder, and onDestroy clears that
 * holder. getDefaultViewModelProviderFactory wraps the default factory so view models come from
 * the activity component.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view;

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

public abstract class RecommendationHerbBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so that a manager published by one thread is fully visible to the unsynchronized
     * first check in componentManager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder viewModelComponentHolder;

    /**
     * Guards injectActivity so that a second context-available dispatch does not inject the fields
     * again.
     */
    public boolean injected = false;

    public RecommendationHerbBaseActivity() {
        registerContextListener();
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            // Requires the component to implement RecommendationHerbActivity_GeneratedInjector and
            // this object to be a RecommendationHerbActivity; otherwise these casts fail at
            // runtime.
            RecommendationHerbActivity_GeneratedInjector injector = (RecommendationHerbActivity_GeneratedInjector) generatedComponent();
            RecommendationHerbActivity activity = (RecommendationHerbActivity) UnsafeCasts.unsafeCast(this);
            injector.injectRecommendationHerbActivity(activity);
        }
    }

    private void injectIfNeeded() {
        // Skipped when the application does not implement GeneratedComponentManager, which leaves
        // viewModelComponentHolder null; onDestroy checks for that before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid, so an already valid holder keeps its
            // existing extras.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }

}
