/*
 * Hilt base class for PigmentFragment, built on LogFragment. On the first attach it wraps the host
 * context once and injects the fragment through a FragmentComponentManager that is built lazily.
 * From then on, getContext, the layout inflater and the ViewModel factory all go through that
 * wrapper and Hilt's factory. The injected flag limits injection to a single run per instance.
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

import app.screen.LogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PigmentFragment extends LogFragment implements GeneratedComponentManagerHolder {
    /**
     * Nothing here clears it, so it survives a detach.
     */
    public ContextWrapper componentContext;
    /**
     * It is volatile and set through double-checked locking in componentManager(), so each
     * instance creates exactly one manager and publishes it to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void initializeComponentContext() {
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
        // Before the first attach the flag is still false, so a fragment with no host gets null.
        // When the flag is true, a detached fragment keeps getting the old wrapper back.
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
            // injected is set before the call, so an injection that throws is not retried.
            this.injected = true;
            ((PigmentFragment_GeneratedInjector) generatedComponent()).injectPigmentFragment((PigmentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Only this overload checks for reattachment. If the fragment attaches to activity A and later
     * to activity B, the kept wrapper still finds A, A != B, and checkState throws.
     */
    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds only when no componentContext exists yet, or when findActivity of it is this same
        // activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // When both overloads run for one attach, the null check and the injected flag make this
        // second pass a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views are inflated with a clone bound to the context from createContextWrapper, not with the parent
        // inflater.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }
}
