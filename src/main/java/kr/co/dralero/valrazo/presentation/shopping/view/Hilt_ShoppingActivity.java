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
 * Base for ShoppingActivity. The context listener injects fields, onCreate sets up the view-model
 * holder, and onDestroy releases it.
 */
public abstract class Hilt_ShoppingActivity extends BaseActivity2 implements d_2 {
    public Hilt_ShoppingActivity() {
        // Added in the constructor so injection happens during onCreate's context dispatch, before
        // the subclass's own onCreate code.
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
        // Only for an xi.c_2 application. Otherwise the holder stays null, and onDestroy checks
        // for that.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Guards against the holder never being assigned, as with another application class.
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.a();
        }
    }

    @Override
    public final a_2 D() {
        // Lazy creation under componentLock. The volatile read avoids locking once the object is
        // built.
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
        // Later calls return at once, so fields are assigned only once per instance.
        if (injected) {
            return;
        }
        injected = true;
        ((ThirdpartySignupViewModel) b0())
                .injectShoppingActivity(xi.i_2.a(this));
    }

    public boolean injected = false;

}
