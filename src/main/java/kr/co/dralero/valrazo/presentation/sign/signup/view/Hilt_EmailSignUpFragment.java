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
 * Base for a fragment that is injected once on attach, with its component manager created lazily
 * on first use.
 */
public abstract class Hilt_EmailSignUpFragment extends LogFragment implements xi.d_2 {
    public boolean disableGetContextFix;

    public ContextWrapper contextWrapper;

    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Runs its body only while contextWrapper is null; the first wrapper is kept for the
     * fragment's lifetime.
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
        // The volatile field and the lock make concurrent first calls create exactly one manager.
        // After that, the unlocked check returns at once.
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
        // True on first attach because no wrapper exists yet. Afterwards the attach must resolve
        // to the activity the wrapper was built for.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        // Set before injecting, so repeated attaches do not inject again. An exception leaves the
        // flag true and injection is not retried.
        if (!injected) {
            injected = true;
            ((EmailSignUpFragment_GeneratedInjector) b0()).injectEmailSignUpFragment((EmailSignUpFragment) i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // The flag can only be true after initContext ran, so a detached fragment with the flag
        // set gets its earlier wrapper back instead of null.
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
        // The inflater from super is cloned rather than modified.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
}
