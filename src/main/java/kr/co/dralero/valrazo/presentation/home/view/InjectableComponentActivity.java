package kr.co.dralero.valrazo.presentation.home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;

/**
 * Base activity that builds its component lazily through D() and injects itself once, as soon as a
 * context is available.
 */
public abstract class InjectableComponentActivity extends BaseActivity2 implements xi.d_2 {

    public InjectableComponentActivity() {
        // Registered in the constructor so the listener exists before onCreate. Injection then
        // runs inside super.onCreate, ahead of any subclass code that follows it.
        registerContextAvailableListener();
    }

    private void registerContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public pi.l_2 componentManager;

    private void injectIfNeeded() {
        // Skipped when the application does not provide a generated component
        if (!(getApplication() instanceof xi.c_2)) return;

        // Kept in a field so onDestroy can reach it. It stays null when the check above returns
        // early.
        componentManager = D().b();

        if (componentManager.c()) {
            componentManager.d(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @i_2
    public void onCreate(@i.p0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null whenever injectIfNeeded returned early or onCreate never ran.
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models the component cannot supply still come from
        // super's factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public volatile pi.a_2 component;
    public final Object componentLock = new Object();

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    public final pi.a_2 D() {
        // Double-checked locking. The volatile field makes the fully built component visible to
        // other threads, and createComponent runs at most once per instance.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }

        return component;
    }

    /**
     * Creates the component manager that backs {@link #D()}.
     */
    public pi.a_2 createComponent() {
        return new pi.a_2(this);
    }

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second onContextAvailable call, even a re-entrant one,
            // does not inject again.
            injected = true;

            ((LaunchActivityInjector) b0()).inject((LaunchActivity) xi.i_2.a(this));
        }
    }
}
