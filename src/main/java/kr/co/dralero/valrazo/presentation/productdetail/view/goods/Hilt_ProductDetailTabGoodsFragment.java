/*
 * Base fragment that adds dependency injection to ProductDetailTabGoodsFragment on top of
 * LogFragment. On attach it wraps the host context once. It then injects the fragment's members
 * through the component of a lazily built FragmentComponentManager. getContext and the layout
 * inflater hand out wrappers built with this fragment, so lookups through them reach its
 * component. componentContext, fragmentContextAvailable and injected are state set on the first
 * attach. Members are filled only in onAttach, so they are unset before it runs. ViewModels made
 * without an explicit factory go through a factory wrapped by DefaultViewModelFactories.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.goods;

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

public abstract class Hilt_ProductDetailTabGoodsFragment extends LogFragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean fragmentContextAvailable;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only while no wrapper exists, so later attaches keep the wrapper built from
     * the first host context. fragmentContextAvailable becomes true when the get-context fix is
     * reported disabled, which changes getContext after detach.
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
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // Example: after detach super.getContext() is null. With fragmentContextAvailable false
        // this returns null; with it true it returns the wrapper cached at attach time.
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
        // Checked before initializeComponentContext because that call does nothing once a wrapper
        // exists. Otherwise a second attach to a different activity would silently reuse the
        // wrapper of the old one. A mismatch fails the precondition with this message.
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
        // The flag is set before inject runs, so both onAttach overloads can call this while
        // members are injected at most once; a throwing inject is not retried.
        if (!injected) {
            injected = true;
            ((ProductDetailTabGoodsFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives every view inflated through this fragment a wrapper built with the
        // fragment, instead of the plain host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
