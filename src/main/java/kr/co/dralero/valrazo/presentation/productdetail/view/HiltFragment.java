/*
 * Dialog-fragment base over ProductActionSheetDialogFragment that wraps the host context once on
 * attach and injects itself once through the component of a lazily created
 * FragmentComponentManager. getContext, the layout inflater and the view-model factory all build
 * on that wrapper or on superclass defaults. The attach callbacks and getContext share
 * componentContext, disableGetContextFix and injected, so nothing is injected before the first
 * attach.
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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment
    extends kr.co.dralero.valrazo.presentation.productdetail.view.ProductActionSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public final Object componentLock = new Object();

  /** The component manager for this fragment, created lazily by {@link #getComponentManager()}. */
  public volatile FragmentComponentManager componentManager;

  /** Context wrapper around the host context, created by {@link #initComponentContext()}. */
  public ContextWrapper componentContext;

  /**
   * Captured together with the first wrapper and never updated afterwards. When true, getContext
   * returns the old wrapper while the fragment is detached.
   */
  public boolean disableGetContextFix;

  private void initComponentContext() {
    // Runs its body only on the first call. Later attaches and getContext reuse the same wrapper,
    // because componentContext is never reset to null.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the manager is created on first use if no earlier call
    // has built it.
    return componentManager().generatedComponent();
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    // Example: attached gives the wrapper; detached with the flag false gives null; detached with
    // the flag true gives the wrapper kept from the last attach.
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

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Gets the component manager for this Fragment. */
  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids locking once the manager is set. The locked re-check ensures only
    // one manager is created when threads race, and volatile makes the new manager visible to
    // them.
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
      // Marking the flag first means that a throwing injection is not attempted again when the
      // fragment re-attaches.
      injected = true;
      ((RelatedGoodsSelectDialogFragment_GeneratedInjector) generatedComponent()).injectRelatedGoodsSelectDialogFragment((kr.co.dralero.valrazo.presentation.productdetail.view.RelatedGoodsSelectDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Never set back to false, so a re-attached instance keeps the values from its first injection.
   */
  public boolean injected = false;

  public HiltFragment() {
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    injectIfNeeded();
  }

  // Ensures that the layout inflater will inflate views so that their contexts wrap this
  // Fragment's injected context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater is bound to a wrapper around the original inflater, so views inflated
    // through it get this fragment's wrapped context.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Captured before initComponentContext so the check sees the previous attach: the first attach
    // passes on null, and a later attach must resolve to the same Activity or checkArgument
    // throws.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkArgument(
            wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
