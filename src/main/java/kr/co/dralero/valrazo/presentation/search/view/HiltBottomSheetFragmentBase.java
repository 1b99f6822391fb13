/*
 * Gives a bottom-sheet dialog fragment a per-fragment Hilt component and injects the subclass from
 * it. componentManager builds one FragmentComponentManager lazily. generatedComponent reads the
 * component from that manager, and injectFragment casts the component to BottomSheetComponent to
 * inject this fragment once. Both onAttach overloads build the context wrapper through
 * ensureContextWrapper and then inject, so fields are set before onCreate runs. getContext and
 * onGetLayoutInflater hand out Hilt-aware contexts, and the default view-model factory is routed
 * through Hilt's fragment factory.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager. Marking it volatile makes a manager created by
     * one thread fully visible to the others.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Monitor that guards the one-time creation of cachedComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the injection call, so a second onAttach, or the other overload, does not inject
     * again.
     */
    public boolean injected = false;

    public HiltBottomSheetFragmentBase() {}

    /**
     * Stays null until ensureContextWrapper first runs, from onAttach or from getContext with a
     * host present. After that it is reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;

    /**
     * Result of the FragmentGetContextFix flag check, captured together with the wrapper.
     * getContext uses it to decide whether to keep returning the wrapper once the host context is
     * gone.
     */
    public boolean isHiltContext;

    /**
     * Idempotent: the wrapper and the flag are computed only on the first call. That lets both
     * onAttach overloads and getContext call it without rebuilding anything.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked test keeps later calls free of synchronization, and
        // the second test inside the lock stops two racing threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable hook for the manager. Because of the lock in componentManager, it runs at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        // Guard first, flag second, then the cast and inject call. Only the first caller of either
        // onAttach path performs injection.
        if (!injected) {
            injected = true;
            ((BottomSheetComponent) generatedComponent()).injectBottomSheetFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, isHiltContext is still false, so a missing host gives null. After
        // detach, the flag captured at attach decides whether the old wrapper is still returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory as its delegate, and returns the
        // combined factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it by the time
        // injected fields are in place.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a wrapper around the inflater and clones the inflater into it. Views inflated for
        // this fragment then see the Hilt-aware context, not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    public HiltBottomSheetFragmentBase(int contentLayoutId) {
        // Passes the layout id up to BottomSheetDialogFragment. Lazy component creation and
        // injection work the same as with the no-argument constructor.
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach (wrapper still null) or a reattach to the same activity passes this
        // check. Attaching to a different activity fails here, because the old wrapper would still
        // point at the previous one.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
