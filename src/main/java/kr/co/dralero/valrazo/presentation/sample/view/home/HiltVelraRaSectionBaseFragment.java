/*
 * Hilt injection base for a product action-sheet dialog subclass. Either onAttach overload builds
 * a context wrapper once and then runs inject, which lazily creates the component manager, takes
 * the generated component from it and fills the subclass's fields a single time. getContext
 * returns that wrapper, inflaters are cloned onto a wrapper, and ViewModel factories go through
 * Hilt. Shared state is the wrapper, the getContext flag, the lazily created manager and the
 * injected flag.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;

import kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Same injection scaffolding as Hilt_VelraRaSectionFragment, but built on
 * ProductActionSheetDialogFragment. The inject method casts this object to
 * VelraRaGoodsDialogFragment and the component to VelraRaGoodsDialogFragmentInjector, so
 * both casts must match the concrete subclass.
 */
public abstract class HiltVelraRaSectionBaseFragment extends ProductActionSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the fragment's own context is gone.
     */
    public boolean componentContextInjected;
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Does work only while contextWrapper is null, so the first context seen is kept and later
     * calls change nothing.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // An unattached fragment returns null as a plain fragment would, unless the flag is set;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt supplies the ViewModels it knows and falls
        // back to that factory for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to once; it is
     * set before the injector runs.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        // The component is cast to VelraRaGoodsDialogFragment_GeneratedInjector before the fields
        // are filled.
        this.injected = true;
        ((VelraRaGoodsDialogFragment_GeneratedInjector) generatedComponent()).injectVelraRaGoodsDialogFragment((VelraRaGoodsDialogFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is a clone bound to a Hilt wrapper around the original, so
        // views inflated here see the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it was built on; a
        // different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
