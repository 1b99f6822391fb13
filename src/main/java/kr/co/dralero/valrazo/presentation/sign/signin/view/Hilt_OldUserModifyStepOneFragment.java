/*
 * Joins the first step of the old-user modification flow to Hilt injection. On attach, it wraps
 * the host context in a FragmentComponentManager context wrapper and reads the getContext-fix flag
 * from the host context. It then calls inject(), which casts the lazily built component to
 * OldUserModifyStepOneFragment_GeneratedInjector and fills the subclass's members once.
 * getContext() and onGetLayoutInflater() return wrapped contexts, so later lookups reach the
 * fragment's component. Both onAttach overloads do the same work, and the componentContext null
 * check and the injected flag turn whichever one runs second into a no-op.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.screen.LogFragment;

public abstract class Hilt_OldUserModifyStepOneFragment
        extends LogFragment
        implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    /**
     * The wrapper is built once per fragment instance. Later calls keep the first wrapper and the
     * first flag value.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager
                            .createContextWrapper(
                                    super.getContext(),
                                    this
                            );
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() { return getComponentManager().generatedComponent(); }
    @Override
    public final FragmentComponentManager getComponentManager() {
        // Same double-checked pattern as the activities. The volatile field plus the re-check
        // inside the lock mean createComponentManager runs at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the getContext fix is disabled.
        if (
                super.getContext() == null && !disableGetContextFix
        ) {
            return null;
        }
        // Once the wrapper exists, a fragment without a host context whose fix flag was read as
        // disabled gets the earlier wrapper back instead of null.
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((OldUserModifyStepOneFragment_GeneratedInjector) generatedComponent()).injectOldUserModifyStepOneFragment(
                    (OldUserModifyStepOneFragment)
                            UnsafeCasts.unsafeCast(
                                    this
                            )
            );
        }
    }
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(
                        savedInstanceState
                );
        // Cloning the inflater onto a wrapper around itself gives views inflated through this
        // fragment a context tied to the fragment instead of the bare host.
        return inflater.cloneInContext(
                FragmentComponentManager
                        .createContextWrapper(
                                inflater,
                                this
                        )
        );
    }
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Worked case: a fragment first attached to activity A has a wrapper that resolves to A.
        // If it is later attached to activity B, the comparison fails and checkState throws with
        // the message below. A null componentContext, meaning a first attach, always passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager
                        .findActivity(
                                componentContext
                        ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
