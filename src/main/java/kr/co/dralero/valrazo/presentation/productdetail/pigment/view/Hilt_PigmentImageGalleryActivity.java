package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.i_2;
import i.p0_2;

import pi.l_2;

/**
 * Base for PigmentImageGalleryActivity. It injects members once a context exists, and it keeps a
 * savedStateHandleHolder from onCreate to onDestroy.
 */
public abstract class Hilt_PigmentImageGalleryActivity extends BaseActivity2 implements xi.d_2 {
    public volatile pi.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public l_2 savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_PigmentImageGalleryActivity() {
        // Registering in the constructor puts the listener in place before the activity first gets
        // a context.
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
        // The holder is fetched only when the application is an xi.c_2. It receives the creation
        // extras only when its c() returns true.
        if (getApplication() instanceof xi.c_2 && (this.savedStateHandleHolder = D().b()).c()) {
            this.savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    @i_2
    public void onCreate(@p0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only after super.onCreate has returned.
        initializeSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when the application is not an xi.c_2, so nothing is released then.
        l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final pi.a_2 D() {
        // Double-checked locking on a volatile field means only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public pi.a_2 createComponentManager() {
        return new pi.a_2(this);
    }

    public void inject() {
        // The flag is set before injecting, so repeated context callbacks inject once.
        if (!this.injected) {
            this.injected = true;
            ((CautionAdapter) b0()).injectPigmentImageGalleryActivity((PigmentImageGalleryActivity) xi.i_2.a(this));
        }
    }
}
