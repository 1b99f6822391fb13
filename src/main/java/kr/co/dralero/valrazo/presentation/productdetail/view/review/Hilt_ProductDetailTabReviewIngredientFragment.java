/*
 * Base fragment that adds dependency injection to ProductDetailTabReviewIngredientFragment, in the
 * same way as the goods tab base fragment. The first attach builds one context wrapper, and a
 * FragmentComponentManager is created lazily under a lock. The component it yields then injects
 * the fragment once. getContext, the layout inflater and the default ViewModel factory are routed
 * through wrappers built with this fragment, so views and ViewModels resolve against its
 * component. Injected fields stay unset until onAttach runs.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.screen.LogFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductDetailTabReviewIngredientFragment extends LogFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean fragmentContextAvailable;
    /**
     * Volatile pairs with the lock below, so a thread skipping the lock never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once from the first host context. fragmentContextAvailable records
     * whether the get-context fix is disabled and is read only by getContext.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Example: two threads that both read null here queue on the lock, and only the first one
        // inside creates the manager; the second finds it set.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null is returned only when the fragment has no host context and the fix is on. Otherwise
        // the cached wrapper is returned, even after detach when the fix is disabled.
        if (super.getContext() == null && !fragmentContextAvailable) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The activity behind an existing wrapper must match the new one before
        // initializeComponentContext, which would otherwise keep the stale wrapper without
        // complaint.
        Preconditions.checkArgument(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // Guarded by the injected flag because both onAttach overloads call this; setting it first
        // keeps injection to a single attempt even when inject throws.
        if (!injected) {
            injected = true;
            ((ProductDetailTabReviewIngredientFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the cloned inflater, whose context is the
        // wrapper rather than the host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed in, and DefaultViewModelFactories
        // returns the factory actually used.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
