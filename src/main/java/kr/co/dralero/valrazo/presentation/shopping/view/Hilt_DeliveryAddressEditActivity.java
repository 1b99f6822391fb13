package kr.co.dralero.valrazo.presentation.shopping.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import i.i_2;
import i.p0_2;

import screens.BaseActivity2;

import app.injection.d_2;

import pi.a_2;
import pi.l_2;

/**
 * Base for DeliveryAddressEditActivity. Injection runs when the context becomes available, and the
 * view-model holder is set up in onCreate.
 */
public abstract class Hilt_DeliveryAddressEditActivity extends BaseActivity2 implements d_2 {
    public Hilt_DeliveryAddressEditActivity() {
        // Registered in the constructor so the listener exists before onCreate dispatches context
        // availability. Fields are therefore set before subclass code after super.onCreate.
        setupContextAvailableListener();
    }

    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public l_2 viewModelComponentHolder;

    private void setupContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // For any other application class, viewModelComponentHolder stays null and onDestroy skips
        // it.
        if (getApplication() instanceof xi.c_2) {
            viewModelComponentHolder = D().b();
            if (viewModelComponentHolder.c()) {
                viewModelComponentHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    @i_2
    public void onCreate(@p0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped setup or onCreate never finished.
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.a();
        }
    }

    @Override
    public final a_2 D() {
        // Double-checked locking on componentLock. The volatile field publishes the finished
        // object.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }


    public void injectActivity() {
        // Keeps injection to the first call even if the listener fires again.
        if (injected) {
            return;
        }
        injected = true;
        ((AdStatus) b0())
                .injectDeliveryAddressEditActivity(xi.i_2.a(this));
    }

    public boolean injected = false;

}
