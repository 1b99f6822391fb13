/*
 * Base class for BottomShoppingFragment that wires Hilt injection into the fragment lifecycle. On
 * attach it wraps the host context in a component context and then injects the fragment once
 * through the component. getContext, the cloned layout inflater and the default ViewModel factory
 * all go through that same component. The component manager is created lazily under a lock and
 * shared by these calls, and each onAttach sets up the context before injectFragment runs.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kr.co.dralero.valrazo.presentation.common.view.BaseTabFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomShoppingFragment extends BaseTabFragment implements GeneratedComponentManagerHolder {
    public Hilt_BottomShoppingFragment() {
    }

    /**
     * volatile so the double-checked creation in componentManager() shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once, on the first attach or getContext call, and kept afterwards; onAttach(Activity)
     * compares later attaches against it.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextInjected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);


            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach or after detach unless contextInjected is true, in which case
        // the saved wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the default factory so ViewModels created from this fragment go through Hilt's
        // fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads call injectFragment; the injected flag lets only the first call
        // inject.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // get original inflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // clone it into the component context
        return inflater
                .cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Outer check skips the lock once the manager exists; the inner check stops two threads
        // from each creating a manager.
        if (componentManager == null) {

            synchronized (componentLock) {

                if (componentManager == null) {

                    componentManager = createComponentManager();

                }

            }

        }
        return componentManager;
    }


    /**
     * Overridable factory for the manager, called only inside componentManager()'s lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    public void injectFragment() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call during injection returns at once.
        injected = true;
        ((BottomShoppingFragment_GeneratedInjector) generatedComponent())
                .injectBottomShoppingFragment(((BottomShoppingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }

    public boolean injected = false;


    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;


        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity; attaching to a different activity fails, because the old wrapper
        // would otherwise be reused.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
