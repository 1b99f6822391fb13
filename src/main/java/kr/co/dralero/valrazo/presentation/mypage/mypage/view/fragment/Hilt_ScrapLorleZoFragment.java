/*
 * Adds Hilt injection to a LogFragment. The first onAttach wraps the host context, and a
 * FragmentComponentManager is created under a lock on first access. inject then pulls the
 * fragment's injector from that manager's component and runs it once. getContext,
 * onGetLayoutInflater and the default ViewModel factory all reuse the same wrapper and component,
 * so calls must come after attach for them to reflect the host.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.screen.LogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScrapLorleZoFragment extends LogFragment implements ComponentProvider {
    /**
     * Set once from the host context; an attach to a different activity is rejected rather than
     * overwriting it.
     */
    public ContextWrapper componentContext;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Keeps member injection to one run per instance across both onAttach overloads.
     */
    public boolean injectedOnce;
    /**
     * Read without the lock on the fast path, so it is volatile for safe publication.
     */
    public volatile FragmentComponentManager componentManager;

    public Hilt_ScrapLorleZoFragment() {
        this.componentManagerLock = new Object();
        this.injectedOnce = false;
    }

    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            // A second call finds the wrapper set and does nothing, which keeps the stored flag
            // tied to the first context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable hook; within this class it runs only inside the locked section of
        // getComponentManager.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Two checks around the lock: the first avoids locking once the manager exists, the second
        // avoids creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix is enabled; otherwise the
        // wrapper is built if missing and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate, so ViewModels
        // can draw on this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injectedOnce) {
            // The flag flips before the injector call; the cast requires this instance to be a
            // ScrapLorleZoFragment.
            this.injectedOnce = true;
            ((ScrapLorleZoComponent) generatedComponent()).injectScrapLorleZoFragment((ScrapLorleZoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available when the wrapper is
        // built, and inject comes last.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must resolve to the same activity; otherwise this fails
        // with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
