/*
 * Hilt wiring for AwardBefore2023Fragment, layered on TaskManageFragment. onAttach wraps the host
 * context in a component-aware ContextWrapper, records whether the get-context fix is disabled,
 * and then injects the fragment once through its lazily created FragmentComponentManager. The same
 * wrapper is returned by getContext and used to clone the layout inflater. The Activity overload
 * of onAttach refuses a second attach to another activity.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.dralero.valrazo.presentation.fragment.TaskManageFragment;

public abstract class Hilt_AwardBefore2023Fragment extends TaskManageFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first use by componentManager with double-checked locking on componentLock;
     * volatile so other threads see the stored manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so the first context seen is kept. A later attach with a
            // new context keeps the old wrapper, which the Activity overload of onAttach verifies
            // belongs to the same activity.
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
        // Both calls are no-ops if super.onAttach(context) has already routed through the Activity
        // overload, because the wrapper and the injected flag are then already set.
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With disableGetContextFix false this
        // returns null; with it true, the stored wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper from an earlier attach must point at the same activity, or this fails with the
        // given message; a null wrapper on the first attach passes.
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
            ((AwardBefore2023Fragment_GeneratedInjector) generatedComponent())
                    .injectAwardBefore2023Fragment((AwardBefore2023Fragment) UnsafeCasts.unsafeCast(
                            this));
        }
    }
}
