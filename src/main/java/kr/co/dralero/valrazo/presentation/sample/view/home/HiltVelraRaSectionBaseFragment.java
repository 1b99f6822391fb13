package kr.co.dralero.valrazo.presentation.sample.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import i.l0_2;

import kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionSheetDialogFragment;

import app.injection.d_2;
import app.injection.i_2;

/**
 * Same injection scaffolding as Hilt_VelraRaSectionFragment, but built on
 * ProductActionSheetDialogFragment. The inject method casts this object to
 * VelraRaGoodsDialogFragment and the component to VelraRaGoodsDialogFragmentInjector, so
 * both casts must match the concrete subclass.
 */
public abstract class HiltVelraRaSectionBaseFragment extends ProductActionSheetDialogFragment implements d_2 {
    public boolean componentContextInjected;
    public ContextWrapper contextWrapper;
    public volatile pi.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper and records the flag. Any later call, including one
     * from getContext, leaves both untouched.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = pi.g_2.b(super.getContext(), this);
            this.componentContextInjected = ki.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag was never set true.
        // Otherwise it lazily builds and then returns the stored wrapper.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final pi.g_2 D() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public pi.g_2 createComponentManager() {
        return new pi.g_2(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marking injected before the component call means the second onAttach overload returns
        // early. Fields are set exactly once per instance.
        this.injected = true;
        ((VelraRaGoodsDialogFragmentInjector) b0()).inject((VelraRaGoodsDialogFragment) i_2.a(this));
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(pi.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    @i.i_2
    @l0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initialization, so it is null only on the first attach. Any later attach
        // must report the same Activity or the check fails.
        ContextWrapper contextWrapper = this.contextWrapper;
        xi.f_2.d(contextWrapper == null || pi.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
