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
 * Base for PigmentImageSlideGalleryActivity. It injects members when a context appears and
 * releases its savedStateHandleHolder in onDestroy.
 */
public abstract class Hilt_PigmentImageSlideGalleryActivity extends BaseActivity2 implements xi.d_2 {
    public volatile pi.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public l_2 savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_PigmentImageSlideGalleryActivity() {
        // The listener is added during construction, so it is registered before any context is
        // available.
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
        // savedStateHandleHolder is assigned only for an xi.c_2 application. It gets the creation
        // extras only when c() is true.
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
        // The holder setup waits until super.onCreate has finished.
        initializeSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stays null when the application is not an xi.c_2, and then the release is skipped.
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
        // The unlocked check avoids locking once the manager is set. The locked recheck prevents a
        // second manager.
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
        // Marking injected first keeps further context callbacks from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((IngredientInfoIntentFactory) b0()).injectPigmentImageSlideGalleryActivity((PigmentImageSlideGalleryActivity) xi.i_2.a(this));
        }
    }
}
