/*
 * Adds Hilt injection to ReviewRecommendBannerFragment on top of LogFragment. On the first
 * onAttach it creates a component ContextWrapper and injects the fragment through
 * ReviewRecommendBannerFragment_GeneratedInjector. That injector is obtained from a
 * FragmentComponentManager built lazily under componentLock. From then on, getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory expose the wrapper or Hilt's factory,
 * so everything the fragment creates shares its component.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;

import app.screen.LogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_ReviewRecommendBannerFragment extends LogFragment implements ComponentProvider {
    /**
     * Copied from the Hilt get-context flag; when true, getContext keeps handing out the wrapper
     * after detach instead of returning null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the lock-guarded lazy creation in getComponentManager publishes the manager
     * to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        // Setting the flag first means repeated attaches never re-run injection; it also stays set
        // if injection throws.
        if (!this.injected) {
            this.injected = true;
            ((ReviewRecommendBannerFragment_GeneratedInjector) generatedComponent()).injectReviewRecommendBannerFragment((ReviewRecommendBannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Created lazily once; checked again under the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the flag is false, which is always
        // the case before the first attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        // The null check makes the wrapper a one-time value, so the first host context is the one
        // every later getContext call sees.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A cloned inflater with the wrapper as its context lets inflated views reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and delegates all others to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper was built for a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A no-op when onAttach(Context) already built the wrapper and injected.
        initializeComponentContext();
        injectIfNecessary();
    }
}
