package kr.co.dralero.valrazo.presentation.shopping.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import i.i_2;
import i.l0_2;

import kr.co.dralero.valrazo.presentation.common.view.BaseTabFragment;

import pi.g_2;

import app.injection.d_2;
import app.injection.f_2;

/**
 * Base for BottomShoppingFragment. Injection runs from either onAttach overload, and the injected
 * flag limits it to once per instance.
 */
public abstract class Hilt_BottomShoppingFragment extends BaseTabFragment implements d_2 {
    public Hilt_BottomShoppingFragment() {
    }

    public volatile g_2 componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    /**
     * componentContext is built only while null, so a later attach reuses the first wrapper
     * instead of building another.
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
        // Before attach this returns null, like the base fragment, unless contextInjected was
        // already set.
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
        return inflater
                .cloneInContext(
                g_2.c(inflater, this));
    }

    @Override
    public final g_2 D() {
        // Double-checked locking. componentManager is volatile, so a thread that passes the
        // unlocked check sees a fully built object.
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
        // Both onAttach overloads can run for one attach. This guard keeps the members from being
        // injected twice.
        if (injected) {
            return;
        }
        injected = true;
        ((AskListIntent) b0())
                .injectBottomShoppingFragment(((BottomShoppingFragment) xi.i_2.a(this)));
    }

    public boolean injected = false;


    @i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so it is null only on the first attach.
        ContextWrapper wrappedContext = componentContext;


        // Fails when the fragment is attached again to an activity other than the one the saved
        // wrapper came from. A retained instance would still hold the old wrapper.
        f_2.d(
                wrappedContext == null || g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
