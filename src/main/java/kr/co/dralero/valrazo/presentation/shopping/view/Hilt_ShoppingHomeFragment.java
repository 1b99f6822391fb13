/*
 * Base class for ShoppingHomeFragment that wires Hilt injection into the fragment. Attaching wraps
 * the host context in a component context and then injects the fragment through the component, at
 * most once. getContext, onGetLayoutInflater and the default ViewModel factory reuse that same
 * component. componentManager() builds the FragmentComponentManager lazily under componentLock,
 * and both onAttach overloads set up the context before injecting.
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

import kr.co.dralero.valrazo.presentation.fragment.TaskManageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShoppingHomeFragment extends TaskManageFragment implements GeneratedComponentManagerHolder {
    public Hilt_ShoppingHomeFragment() {
    }

    /**
     * volatile so the manager built inside the lock is fully visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built once and then reused; onAttach(Activity) checks that a new attach matches its
     * activity.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the FragmentGetContextFix result; when true, getContext still returns the wrapper once
     * the base context is null.
     */
    public boolean contextInjected = false;

    private void initializeComponentContext() {
        // A wrapper that already exists is kept, so repeated attaches do not rebuild it.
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
        // With no base context and the flag false, null is returned instead of the saved wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory wraps the superclass factory, so ViewModels from this fragment
        // get Hilt bindings.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // onAttach(Activity) also injects; the injected flag makes the second call a no-op.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // get original inflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // clone it into the component context
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids taking the lock once the manager exists, and the locked check
        // prevents two managers.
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
     * Overridable factory, called only under componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    public void injectFragment() {
        if (injected) {
            return;
        }
        // The flag is set before the component call, so re-entry during injection returns early.
        injected = true;
        ((ShoppingHomeFragment_GeneratedInjector) generatedComponent())
                .injectShoppingHomeFragment(((ShoppingHomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }

    public boolean injected = false;


    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;


        // Passes when no wrapper exists yet or when the wrapper belongs to this activity; a
        // different activity fails, because the old wrapper would otherwise be reused.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
