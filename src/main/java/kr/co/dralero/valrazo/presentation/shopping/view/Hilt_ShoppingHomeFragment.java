package kr.co.dralero.valrazo.presentation.shopping.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import i.i_2;
import i.l0_2;

import kr.co.dralero.valrazo.presentation.fragment.TaskManageFragment;

import pi.g_2;

import app.injection.d_2;
import app.injection.f_2;

/**
 * Base for ShoppingHomeFragment. Whichever onAttach overload runs first does the injection, and
 * the injected flag keeps it to once per instance.
 */
public abstract class Hilt_ShoppingHomeFragment extends TaskManageFragment implements d_2 {
    public Hilt_ShoppingHomeFragment() {
    }

    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public boolean contextInjected = false;

    /**
     * Builds componentContext only while it is null. Reattaching keeps the wrapper made on the
     * first attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);


            contextInjected = ki.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b0() {
        return D().b0();
    }

    @Override
    public Context getContext() {
        // Without a base context, null is returned unless contextInjected was set earlier.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // get original inflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // clone it into the component context
        return inflater.cloneInContext(
                g_2.c(inflater, this));
    }

    @Override
    public final g_2 D() {
        // Double-checked locking. The volatile componentManager makes the unlocked read see a
        // completed object.
        if (componentManager == null) {

            synchronized (componentLock) {

                if (componentManager == null) {

                    componentManager = createComponentManager();

                }

            }

        }
        return componentManager;
    }


    public g_2 createComponentManager() {
        return new g_2(this);
    }


    public void injectFragment() {
        // Prevents a second injection when both onAttach overloads are called for the same attach.
        if (injected) {
            return;
        }
        injected = true;
        ((MyInfoStatusViewModel) b0())
                .injectShoppingHomeFragment(((ShoppingHomeFragment) xi.i_2.a(this)));
    }

    public boolean injected = false;


    @i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so it is non-null only when an earlier
        // attach built a wrapper.
        ContextWrapper wrappedContext = componentContext;


        // Throws if a wrapper already exists for a different activity. Retained fragments would
        // reach this case.
        f_2.d(
                wrappedContext == null || g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
