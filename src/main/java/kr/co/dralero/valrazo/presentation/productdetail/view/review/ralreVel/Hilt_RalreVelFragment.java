/*
 * Hilt's attach-time wiring for RalreVelFragment. The first attach wraps the host context once and
 * injects fields once, through a component whose manager is built lazily under a lock. getContext
 * and the layout inflater return that wrapper instead of the host context. Attaching later to a
 * different activity fails a state check.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel;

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

/**
 * Base for RalreVelFragment: supplies its injection component and wrapped context, and injects
 * fields on attach.
 */
public abstract class Hilt_RalreVelFragment extends LogFragment
    implements GeneratedComponentManagerHolder
{

    public Hilt_RalreVelFragment()
    {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Only the first call builds the wrapper, and later calls reuse it. The flag read here
     * controls what getContext returns once the base context is gone.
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
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the second check under the lock stops two threads from each creating one.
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
        // With the flag unset, a detached fragment reports null as a plain Fragment does. With the
        // flag set, the cached wrapper is still returned.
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
        // Hilt's factory wraps the default one, which stays as the fallback.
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
            // The flag is set before injecting, and both onAttach overloads call inject, so
            // injection runs at most once per instance.
            injected = true;
            ((RalreVelFragmentInjector)generatedComponent()).injectFragment((RalreVelFragment)UnsafeCasts.unsafeCast(this));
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
        // Cloning the inflater with the wrapper lets views inflated here reach this fragment's
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        boolean flag;
        // Passes when no wrapper exists yet or when the wrapper holds this same activity. A
        // fragment reattached to a recreated activity still holds the old activity and fails here.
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
