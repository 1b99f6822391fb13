package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import pi.g_2;

import app.screen.LogFragment;

import app.injection.f_2;
import app.injection.i_2;

/**
 * Base for a fragment whose fields are injected on attach. The component manager is created
 * lazily, and injection runs at most once per instance.
 */
public abstract class Hilt_AuthVerificationSignUpFragment extends LogFragment implements xi.d_2 {
    public boolean disableGetContextFix;

    public ContextWrapper contextWrapper;

    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * contextWrapper is built only on the first call and never replaced afterwards, which is why
     * onAttach(Activity) checks that a later attach uses the same activity.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            disableGetContextFix = ki.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final g_2 D() {
        // Double-checked locking: the volatile field plus the lock ensure that concurrent first
        // calls create a single manager, and once it is set the lock is skipped.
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
        // Passes on first attach because no wrapper exists yet. A later attach must resolve to the
        // same activity, since the wrapper built first is kept.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        // The flag is set before the injector runs, so a repeated onAttach never injects twice. If
        // injection throws, the flag stays true and injection is not retried.
        if (!injected) {
            injected = true;
            ((AuthVerificationSignUpFragment_GeneratedInjector) b0()).injectAuthVerificationSignUpFragment((AuthVerificationSignUpFragment) i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // disableGetContextFix only becomes true inside initContext, so when it is set while
        // detached, the wrapper from the earlier attach is returned instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Returns a clone, leaving the inflater from super unchanged.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
}
