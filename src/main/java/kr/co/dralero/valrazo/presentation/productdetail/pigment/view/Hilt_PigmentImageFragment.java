package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.l0_2;

import pi.g_2;

import app.screen.LogFragment;

import app.injection.d_2;
import app.injection.f_2;
import app.injection.i_2;

/**
 * Base for PigmentImageFragment. It builds a component context on attach and injects the
 * fragment's members once per instance.
 */
public abstract class Hilt_PigmentImageFragment extends LogFragment implements d_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * The body runs once. After that, componentContext and disableGetContextFix stay as they were
     * at the first attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = ki.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    public final g_2 D() {
        // The volatile field plus a second null check under the lock guarantee that exactly one
        // manager is ever created, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless disableGetContextFix was set at the first attach. A
        // fragment that was never attached returns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first makes repeated attaches, or reentry during injection, a no-op.
        if (!this.injected) {
            this.injected = true;
            ((BaseActivity3) b0()).injectPigmentImageFragment((PigmentImageFragment) i_2.a(this));
        }
    }

    @Override
    @i.i_2
    @l0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only if componentContext is still null or g_2.d of it is this same activity.
        f_2.d(this.componentContext == null || g_2.d(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation uses a clone of the parent inflater bound to the context from g_2.c.
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(g_2.c(parentInflater, this));
    }
}
