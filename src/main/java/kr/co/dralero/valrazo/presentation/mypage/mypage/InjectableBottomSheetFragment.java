/*
 * Bottom sheet dialog base that gives its subclass a fragment-level component, a host context
 * wrapped for that component, and field injection on attach. The FragmentComponentManager is
 * created on first use and serves both generatedComponent and injection. Each onAttach overload
 * builds the wrapper before injecting, and a flag keeps injection to one run per instance.
 * getContext and the layout inflater return the same wrapper built at attach.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Bottom sheet base that supplies a component, a wrapped context and injection on attach.
 * injectIfNecessary casts this to BelleVioGuideBottomDialogFragment, so only that class
 * should extend it.
 */
public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment
        implements ComponentProvider {

    /**
     * Built from super.getContext(), so it wraps whatever host the sheet first attached to, and is
     * never rebuilt afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * Decides what getContext returns once the sheet is detached: null while false, or the cached
     * wrapper while true.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    /**
     * A dedicated lock object, so creating the manager does not contend with other code that
     * synchronizes on this fragment.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public InjectableBottomSheetFragment() {
        super();
    }

    /**
     * Passes the layout id through to BottomSheetDialogFragment. Wrapping and injection are the
     * same whichever constructor is used.
     */
    public InjectableBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both values come from super.getContext() because this class's own getContext would
            // return the wrapper, or call back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists. The check inside the lock
        // handles two threads that both passed the first check.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component
     * manager if necessary.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Used to inject the BottomSheetFragment.
     */
    public void injectIfNecessary() {
        // The component is cast to the BelleVioGuideBottomDialogFragment injector interface, and
        // this instance to BelleVioGuideBottomDialogFragment through an unchecked cast. The flag
        // is set before either cast, so a failure is not retried on reattach.
        if (!injected) {
            injected = true;
            ((BelleVioGuideBottomDialogFragment_GeneratedInjector) generatedComponent())
                    .injectBelleVioGuideBottomDialogFragment(
                            UnsafeCasts.<BelleVioGuideBottomDialogFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // A detached sheet reports null here, unless the flag read at attach disables the fix, in
        // which case it keeps reporting the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a context that resolves to this sheet's component
        // rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists, the activity found in it must be the same object as the
        // activity now attaching. Otherwise the check fails rather than reuse a context bound to
        // another activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Repeating init and inject here is harmless, because each is guarded and runs at most
        // once per instance.
        initializeComponentContext();
        injectIfNecessary();
    }

}
