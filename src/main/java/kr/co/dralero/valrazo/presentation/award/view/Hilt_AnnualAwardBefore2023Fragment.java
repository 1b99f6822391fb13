/*
 * Gives an AnnualAwardBefore2023Fragment its Hilt wiring on top of LogFragment. On attach it wraps
 * the host context in a ContextWrapper tied to this fragment, reads the get-context flag, and
 * injects once through the lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so code and inflated views reach the fragment's
 * component. The Activity overload of onAttach rejects a re-attach to a different activity.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.screen.LogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnnualAwardBefore2023Fragment extends LogFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    /**
     * The wrapper and the flag are taken from the context present on the first call and kept for
     * the fragment's life; later calls change nothing.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the fix enabled (flag false), a detached fragment gets null, like a plain Fragment.
        // With the fix disabled, it still returns the wrapper built at the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper so views it inflates see this fragment's component
        // through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Checked before initializeComponentContext so it compares against the wrapper from an
        // earlier attach. On the first attach the wrapper is null and the check passes; a
        // different activity fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                                                                                   == activity,
                           "onAttach called multiple times with different Context! "
                                   + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before the injector call, so running both onAttach overloads, or
        // attaching again, injects only once.
        if (!injected) {
            injected = true;
            ((AnnualAwardBefore2023Fragment_GeneratedInjector) generatedComponent())
                    .injectAnnualAwardBefore2023Fragment((AnnualAwardBefore2023Fragment) UnsafeCasts.unsafeCast(
                            this));
        }
    }
}
