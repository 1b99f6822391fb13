/*
 * Base for a bottom-sheet dialog fragment that sets up dependency injection when it attaches. Each
 * onAttach overload first builds a wrapped context, then injects once into the concrete
 * ShoppingFilterSheetFragment through the component that the component manager supplies. The
 * manager is created lazily under a lock and shared by generatedComponent and inject. getContext
 * and the layout inflater both hand out the wrapped context, so the sheet's code and the views it
 * inflates see it instead of the bare host context.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetBaseFragment extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until the first attach. initializeComponentContext sets it once and nothing here resets
     * it, so a later attach keeps the first wrapper.
     */
    public ContextWrapper componentContext;

    public boolean getContextFixEnabled;

    /**
     * Both onAttach overloads call inject, and the platform may run both for one attach. This flag
     * makes every call after the first do nothing.
     */
    public boolean injected = false;

    public HiltBottomSheetBaseFragment() {
        super();
    }

    public HiltBottomSheetBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, for example a fragment
        // kept across an activity recreation and then attached to the new activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because this class's own getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final FragmentComponentManager getComponentManager() {
        // Two threads can both see null here. The recheck under componentLock lets only one of
        // them create the manager, and the other returns that same manager.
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
     * Creates the component manager. This method can be overridden to return a different component
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the developer-defined Fragment (using field injection).
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a later attach does not retry after a failed
            // injection. The instance must be a ShoppingFilterSheetFragment, or the cast throws
            // ClassCastException.
            injected = true;
            ((ShoppingFilterSheetFragmentComponent) generatedComponent())
                    .injectShoppingFilterSheetFragment((ShoppingFilterSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component wrapper so that views inflated by this fragment get
        // that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // For a fragment that was never attached, super.getContext() is null and the flag is still
        // false, so this returns null instead of building a wrapper from a null context.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed to DefaultViewModelFactories, and the factory it returns
        // is the one used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
