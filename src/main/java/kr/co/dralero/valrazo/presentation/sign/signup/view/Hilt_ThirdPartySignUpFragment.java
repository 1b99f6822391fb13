/*
 * Hooks ThirdPartySignUpFragment into Hilt's fragment component. On attach the host context is
 * wrapped once, and the fragment's fields are injected once through a component manager that is
 * created lazily under a lock and then kept. getContext gives out the wrapper while the fragment
 * is attached, and a flag read at setup decides what it returns after detach. Layout inflation and
 * the default ViewModel factory go through the component as well.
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

public abstract class Hilt_ThirdPartySignUpFragment extends LogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Defaults to false until the first initContext reads the flag from the host context. While it
     * is false, getContext follows the host and returns null after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Created once and kept across detach and reattach. The activity check in onAttach(Activity)
     * relies on it still pointing at the first host.
     */
    public ContextWrapper contextWrapper;

    /**
     * The unlocked first read in componentManager() depends on this field being volatile.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes injectIfNecessary run at most once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * The first call fixes both the wrapper and the flag. Later calls change neither.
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
        // Double-checked locking: one manager per fragment, even if several threads ask at the
        // same time.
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
        // Throws IllegalStateException if the stored wrapper resolves to a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        // The flag goes up before injection, so re-entry cannot inject twice, and a throw during
        // injection leaves it set.
        if (!injected) {
            injected = true;
            ((ThirdPartySignUpFragment_GeneratedInjector) generatedComponent()).injectThirdPartySignUpFragment((ThirdPartySignUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless the flag disabled this behavior. An attached
        // fragment always gets the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes over view model creation and keeps the normal one as a
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views can
        // resolve its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
