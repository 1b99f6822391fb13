/*
 * Hilt's base layer for SelectedReviewProductFragment. On attach it builds a context wrapper once
 * and injects the fragment's fields once, through a component whose manager is created lazily
 * under a lock. getContext and the layout inflater hand out that wrapper in place of the host
 * context, and ViewModel lookups go through Hilt's factory. Attaching later to a different
 * activity fails a state check.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.screen.LogFragment;

public abstract class Hilt_SelectedReviewProductFragment extends LogFragment
    implements GeneratedComponentManagerHolder
{

    public Hilt_SelectedReviewProductFragment()
    {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Only the first call builds the wrapper, and the fix flag is read from the same base context
     * at that moment.
     */
    private void initializeComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager()
    {
        // The unlocked null check skips locking once the manager exists. Volatile makes that read
        // see a fully built manager, and the recheck under the lock keeps creation to one.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext()
    {
        // A null base context with the flag unset means the fragment is detached, so null is
        // returned. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix)
        {
            return null;
        } else
        {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    public void inject()
    {
        if (!injected)
        {
            // Setting the flag first stops a second onAttach call, from either overload, from
            // injecting again.
            injected = true;
            ((SelectedReviewProductFragment_GeneratedInjector)generatedComponent()).injectFragment((SelectedReviewProductFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so inflated views can find this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        boolean flag;
        // Example: a retained fragment whose wrapper holds a destroyed activity is reattached to
        // its replacement; this yields false and the check fails.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;
}
