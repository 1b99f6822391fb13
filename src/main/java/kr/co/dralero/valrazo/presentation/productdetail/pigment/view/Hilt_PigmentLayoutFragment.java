/*
 * Hilt base class on DialogFragment. Its injection step casts the instance to PigmentRequestDialog
 * and calls injectPigmentRequestDialog. On attach it wraps the host context once and injects
 * members a single time, through a FragmentComponentManager created on first use under a lock.
 * From then on, getContext, layout inflation and ViewModel factories go through that wrapper and
 * Hilt's fragment factory.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PigmentLayoutFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * It is set on the first attach and not cleared here, so it keeps the earlier host after a
     * detach.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_PigmentLayoutFragment() {
    }

    /**
     * Passes the content layout id straight to DialogFragment. The no-argument constructor passes
     * none.
     */
    public Hilt_PigmentLayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Runs only while componentContext is null. The wrapper and the flag are captured together
        // from super.getContext().
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host and the flag is false, which is its value before
        // any attach. Otherwise it returns the stored wrapper, even after a detach when the flag
        // is true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so the call below runs at most once even if it throws. The
            // call casts this object to PigmentRequestDialog and fails with ClassCastException
            // unless it is one.
            this.injected = true;
            ((PigmentRequestDialog_GeneratedInjector) generatedComponent()).injectPigmentRequestDialog((PigmentRequestDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Reattach check: a first attach to activity A stores a wrapper of A. Attaching later to
     * activity B makes findActivity return A, so checkState fails before anything is set up again.
     */
    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no componentContext exists yet or findActivity of it is this same activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation goes through a clone bound to the context from createContextWrapper.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }
}
