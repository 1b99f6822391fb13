/*
 * Base bottom-sheet fragment that injects AwardCategoryBottomDialogFragment from a per-fragment
 * component. The cast in injectFragment means only that subclass may extend it. Either onAttach
 * override builds a ContextWrapper around the host context, keeps it for later getContext calls,
 * and injects through a lazily created FragmentComponentManager. A flag limits injection to once
 * per instance. View models are created through the component's fragment factory, and inflated
 * views see a component-aware context.
 */
package kr.co.dralero.valrazo.presentation.award.view;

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

public abstract class AwardSheetInjectFragment extends BottomSheetDialogFragment implements
    ComponentProvider {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Per-instance monitor used only while creating the component manager.
   */
  public final Object lock = new Object();

  /**
   * Needed because both onAttach overrides call injectFragment during one attach, and the second
   * call must be a no-op.
   */
  public boolean injected = false;

  public boolean disableGetContext;

  public AwardSheetInjectFragment() {
    super();
  }

  public AwardSheetInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager getComponentManager() {
    // Only the first call, or calls that race it, take the lock. After that the volatile read
    // returns the cached manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * public final, so subclasses may call it but cannot change how the wrapper is built. The null
   * check makes later calls no-ops.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((AwardCategoryBottomDialogFragmentComponent) generatedComponent()).injectAwardCategoryBottomDialogFragment(
          (AwardCategoryBottomDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With disableGetContext true, the null check is skipped and the wrapper built on the earlier
    // attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Runs after super.onAttach(context), which for an activity host has already reached the
    // onAttach(Activity) override, so both calls here usually return immediately.
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below when a kept wrapper points to another activity, for example
    // after a retained fragment is moved to a new activity. A fresh fragment passes because
    // componentContext is still null.
    Preconditions.checkArgument(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a wrapper tied to this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
