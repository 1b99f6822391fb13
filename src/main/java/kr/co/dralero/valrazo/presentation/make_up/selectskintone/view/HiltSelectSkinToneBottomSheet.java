/*
 * Lets a bottom sheet dialog fragment receive Hilt field injection as part of its lifecycle. Each
 * onAttach overload calls ensureContext, which builds a component-aware wrapper around the host
 * context once, and then calls inject, which injects this instance a single time using the
 * component from a lazily created FragmentComponentManager. getContext hands out that same
 * wrapper, and the layout inflater is cloned onto a wrapper, so views and lookups made through the
 * fragment see the fragment's component. View models requested without an explicit factory go
 * through Hilt's fragment factory.
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSelectSkinToneBottomSheet extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Null until the first ensureContext call, then kept for as long as this instance lives, so
     * later attaches reuse the wrapper built from the first host context.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Holds what FragmentGetContextFix reports as "disabled" for the first host context; while it
     * is false, getContext returns null whenever the superclass has no context.
     */
    public boolean hiltContextAvailable;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltSelectSkinToneBottomSheet() {
    }

    public HiltSelectSkinToneBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call does any work, so the wrapper and the flag both reflect the context that
     * was seen at the first attach.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: once the volatile field is set, reads skip the lock, and the
        // second check under the lock stops two racing threads from each building a manager.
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

    public void inject() {
        // The flag makes repeat calls no-ops, so running both onAttach overloads, or attaching
        // again, does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((SelectSkinToneComponent) generatedComponent()).inject((AskListIntent) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to the same activity; reattaching to
        // a new activity would leave the wrapper pointing at the old one, so the check fails
        // instead.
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true it returns the old wrapper.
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
