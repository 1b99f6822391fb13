/*
 * Adds Hilt field injection to FavoriteProductFolderListFragment for the leaf-list fragment.
 * Attaching runs ensureContext, which wraps the host context once with the fragment's component,
 * and then inject, which injects this instance a single time using a lazily created
 * FragmentComponentManager. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater onto a wrapper, so inflated views resolve against this fragment's component. View
 * models requested without an explicit factory go through Hilt's fragment factory.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavoriteProductFolderLeafListFragment extends FavoriteProductFolderListFragment implements ComponentProvider {
    /**
     * Created at the first attach and never replaced; the onAttach(Activity) check relies on it
     * still pointing at the first host.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * True only when FragmentGetContextFix reports itself disabled for the first host context;
     * this decides what getContext returns after detach.
     */
    public boolean hiltContextAvailable;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both fields are set together on the first call only, so a later host context does not change
     * them.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking around the volatile field ensures that a single manager is
        // created even when callers race.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The flag turns every call after the first into a no-op, which covers both onAttach overloads
     * running for one attach.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FavoriteProductFolderLeafListFragmentComponent) generatedComponent()).inject((FavoriteProductFolderLeafListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper exists, its activity must be the one now attaching; a retained fragment
        // moved to a new activity fails here rather than keeping a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so views inflated by this fragment resolve
        // against the fragment's component rather than only the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Example: before the first attach or after detach, the superclass context is null; with
        // the flag false the result is null, and with it true the stored wrapper is returned.
        if (super.getContext() == null && !this.hiltContextAvailable) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
