/*
 * Injects a GoodsPriceInfoFragment's members through Hilt on top of LogFragment. Either onAttach
 * overload first builds a context wrapper once, then injects once with the injector cast from a
 * lazily built FragmentComponentManager. getContext, the layout inflater and the default ViewModel
 * factory all pass through this fragment, so what they create can reach its component.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.screen.LogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for GoodsPriceInfoFragment. injectFragment casts this to that type, so only that subclass
 * may extend it.
 */
public abstract class Hilt_GoodsPriceInfoFragment extends LogFragment implements ComponentProvider {
    
    /**
     * Built once on the first attach and never cleared here, so getContext hands back this same
     * instance for the life of the fragment.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public Hilt_GoodsPriceInfoFragment() {
        super();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectFragment();

    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity, or the check fails;
        // createContextWrapper would otherwise keep the old wrapper.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a wrapper bound to this fragment instead of the
        // inflater's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void createContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach the base context is null and the flag is still false, so null is
        // returned; once attached, the stored wrapper comes back on each call.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component managed by this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Volatile so a thread passing the unlocked null check below sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Returns a newly created {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the {@link FragmentComponentManager} constructed in {@link #createComponentManager}.
     */
    @Override
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two racing callers end up with one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Injects this fragment's members once. */
    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so a nested call or the second onAttach overload in the same
            // attach skips injection, and a failed inject is not retried.
            injected = true;
            ((GoodsPriceInfoFragment_GeneratedInjector) generatedComponent()).inject((GoodsPriceInfoFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    public boolean injected = false;

}
