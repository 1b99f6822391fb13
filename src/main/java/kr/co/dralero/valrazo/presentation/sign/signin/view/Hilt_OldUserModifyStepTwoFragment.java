/*
 * Joins the second step of the old-user modification flow to Hilt injection. Attaching builds a
 * FragmentComponentManager context wrapper over the host context, records whether the getContext
 * fix is disabled, and calls inject(). inject() casts the lazily created component to
 * OldUserModifyStepTwoFragment_GeneratedInjector and populates the subclass's members once.
 * getContext() and the layout inflater expose wrapped contexts tied to this fragment. Whichever
 * onAttach overload runs first does the work, and the second finds componentContext set and
 * injected true.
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

public abstract class Hilt_OldUserModifyStepTwoFragment
        extends LogFragment
        implements ComponentProvider {
    public ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment the wrapper is built. Until then it is false,
     * so getContext() returns null before attachment.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(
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
        // Lazy, single creation. The outer check skips locking once the manager exists, and the
        // inner check stops a second thread that waited on the lock from replacing it.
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
        // Creates the wrapper on first use if onAttach has not yet done so. After that, the same
        // wrapper is returned each time.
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
            // The flag flips before the injector runs, so calls from both onAttach overloads and
            // any later ones inject only once, and a throwing injector is not retried.
            injected = true;
            ((OldUserModifyStepTwoFragment_GeneratedInjector) generatedComponent()).injectOldUserModifyStepTwoFragment(
                    (OldUserModifyStepTwoFragment)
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // Compares the activity behind the existing wrapper with the new one. Reattaching to a
        // different activity throws, while a first attach with no wrapper yet passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager
                        .findActivity(
                                componentContext
                        ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
