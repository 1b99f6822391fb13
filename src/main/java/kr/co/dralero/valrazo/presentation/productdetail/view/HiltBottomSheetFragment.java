/*
 * Bottom-sheet dialog fragment base that joins a dependency-injection component when it attaches.
 * Either onAttach overload wraps the host context once, then injects the fragment once through the
 * component of a lazily built FragmentComponentManager. That wrapper backs getContext and the
 * layout inflater, and view models come from a factory built over the superclass default. Injected
 * fields are therefore set only after the first attach.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetFragment
    extends BottomSheetDialogFragment
    implements app.injection.ComponentProvider {
  public final Object componentLock = new Object();

  /** The component manager for this fragment, created lazily by {@link #getComponentManager()}. */
  public volatile FragmentComponentManager componentManager;

  /** Context wrapper around the host context, created by {@link #initComponentContext()}. */
  public ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is first built. When true, getContext keeps returning that wrapper
   * even after the host context has gone.
   */
  public boolean disableGetContextFix;

  private void initComponentContext() {
    // The guard makes the body run once per instance. componentContext is never cleared, so later
    // attaches and getContext calls reuse the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Gets the component manager for this Fragment. */
  @Override
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The outer read skips the lock once the manager exists, and the inner
    // read stops a thread that waited on the lock from building a second manager. The volatile
    // field publishes the finished manager to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects this fragment through its generated component, only once.
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((BottomSheetComponent) generatedComponent()).inject((kr.co.dralero.valrazo.presentation.productdetail.view.SimpleTextBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;

  public HiltBottomSheetFragment() {
  }

  public HiltBottomSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    // Both steps are guarded, so whichever onAttach overload runs second during the same attach
    // adds nothing.
    initComponentContext();
    injectIfNeeded();
  }

  // Ensures that the layout inflater will inflate views so that their contexts wrap this
  // Fragment's injected context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    // When attached, this returns the wrapper. When detached with the flag false, it returns null.
    // When detached with the flag true, it returns the wrapper from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else  {
      initComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // componentContext is read before initComponentContext, so it reflects an earlier attach. On
    // the first attach it is null and the check passes. A later attach passes only if the wrapper
    // resolves to the same Activity; otherwise checkArgument throws.
    Preconditions.checkArgument(
            wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
