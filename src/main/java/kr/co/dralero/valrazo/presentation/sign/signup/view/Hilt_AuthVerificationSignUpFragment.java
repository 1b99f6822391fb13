/*
 * Base class for AuthVerificationSignUpFragment that links it to Hilt. On the first attach it
 * wraps the host context in a ContextWrapper, then injects the fragment's fields once through the
 * fragment component. That component's manager is created lazily and kept for the fragment's
 * lifetime. getContext and onGetLayoutInflater both hand out component-aware contexts, so views
 * and lookups reach the same component. The default ViewModel factory is also routed through
 * Hilt's fragment factory.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.screen.LogFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthVerificationSignUpFragment extends LogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Stays false until initContext reads the flag. Until then getContext returns null while the
     * fragment is detached.
     */
    public boolean disableGetContextFix;

    /**
     * Created once on the first initContext and never reset here. A later attach reuses it, which
     * is why onAttach(Activity) checks that it still points at the same activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile lets the first null check in componentManager() skip locking once the manager has
     * been published to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectIfNecessary, so calling onAttach more than once injects the fields only once.
     */
    public boolean injected = false;

    /**
     * Does nothing after the first call, because the wrapper is checked before it is built. The
     * flag is read from the same base context at that moment.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the wrapper resolves to this same activity.
        // Attaching to a different activity throws an IllegalStateException with the message
        // shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        // The flag is set before injecting, so a nested call during injection does not inject
        // again. If injection throws, the flag stays true and no retry happens.
        if (!injected) {
            injected = true;
            ((AuthVerificationSignUpFragment_GeneratedInjector) generatedComponent()).injectAuthVerificationSignUpFragment((AuthVerificationSignUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached and the fix is active, this returns null instead of the old wrapper. Only
        // when the flag disables the fix does it keep returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's usual factory so view models can be created through Hilt, keeping
        // the usual one as a fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper means views inflated by this fragment get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
