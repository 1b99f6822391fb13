/*
 * Attaches Hilt's fragment wiring to AwardDetailSubTabFragment on top of LogFragment. When the
 * fragment attaches, it builds a ContextWrapper around the host context, notes whether the
 * get-context fix is off, and injects the fragment once via the FragmentComponentManager that
 * componentManager creates lazily. The wrapper backs getContext and the cloned layout inflater.
 * onAttach(Activity) stops reuse of the fragment with a different activity.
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

public abstract class Hilt_AwardDetailSubTabFragment extends LogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on demand under componentLock with a second null check, so concurrent first calls
     * produce one manager. Volatile makes it visible to readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values come from the context present on the first call and are not refreshed on
            // later attaches.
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
        // If super.onAttach(context) already reached the Activity overload, these calls find the
        // wrapper and the injected flag set and do nothing.
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment, so their
        // context leads back to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // matches. Otherwise it fails with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                                                                                   == activity,
                           "onAttach called multiple times with different Context! "
                                   + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AwardDetailSubTabFragment_GeneratedInjector) generatedComponent())
                    .injectAwardDetailSubTabFragment((AwardDetailSubTabFragment) UnsafeCasts.unsafeCast(
                            this));
        }
    }
}
