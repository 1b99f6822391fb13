package kr.co.dralero.valrazo.presentation.event.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import annotation.CallSuperAnnotation;
import annotation.NullableParam;

import component.ActivityComponentSource;
import component.SavedStateHolder;

import injection.Casts;
import injection.ComponentOwner;
import app.injection.ComponentProvider;

/**
 * Base for EventTermsActivity. It supplies the activity's component on demand and injects the
 * activity's members once, triggered by the first context-available callback.
 */
public abstract class AbstractEventTermsActivity extends BaseActivity2 implements ComponentProvider {

    public volatile ActivityComponentSource componentManagerInstance;
    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentSource getComponentManager() {
        // The volatile field gives a lock-free path after creation, and the re-check inside the
        // lock prevents a duplicate manager when threads race.
        if(componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentSource createComponentManager() {
        return new ActivityComponentSource(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public SavedStateHolder activityComponentHolder;

    private void injectActivity() {
        // A non-ComponentOwner application leaves the holder null, and onDestroy guards against
        // that.
        if (getApplication() instanceof ComponentOwner) {
            activityComponentHolder = getComponentManager().getSavedStateHolder();
            // Hand the view-model creation extras over while the holder still needs them.
            if (activityComponentHolder.needsExtras()) {
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps the parent's default factory, which handles any view model not covered here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuperAnnotation
    @Override
    public void onCreate(@NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is cleared only if it was set, and only after super.onDestroy returns.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    public boolean injected = false;

    // Members are injected as soon as a context is attached.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractEventTermsActivity.this.injectOnContextAvailable();
            }
        });
    }

    public void injectOnContextAvailable() {
        // Once this flag is set, further context-available callbacks skip injection.
        if (!injected) {
            injected = true;
            // generatedComponent() must return an EventTermsViewModel; any other type throws
            // ClassCastException here.
            EventTermsViewModel viewModel = (EventTermsViewModel) generatedComponent();
            viewModel.injectEventTermsActivity((EventTermsActivity) Casts.cast(this));
        }
    }

    {
        // Running in the instance initializer ensures the listener is registered before a context
        // can be attached.
        registerInjectionListener();
    }
}
