/*
 * Base bottom-sheet fragment that injects AwardYearBottomDialogFragment from a per-fragment
 * component. injectFragment casts this to that type, so only that subclass may extend it. On
 * attach it wraps the host context in a component-aware ContextWrapper, injects once, and returns
 * that wrapper from getContext. The layout inflater is cloned with a similar wrapper, and the
 * FragmentComponentManager is created lazily under a per-instance lock.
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

public abstract class AwardSheetDetailInjectFragment extends BottomSheetDialogFragment implements
    ComponentProvider {
  /**
   * Built on the first attach and then kept, so later attaches reuse the wrapper around the first
   * host context.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Read from the host context together with the wrapper. When true, getContext keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  public boolean disableGetContext;

  public AwardSheetDetailInjectFragment() {
    super();
  }

  public AwardSheetDetailInjectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager getComponentManager() {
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

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((AwardYearBottomDialogFragmentComponent) generatedComponent()).injectAwardYearBottomDialogFragment((AwardYearBottomDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached and the fix not disabled: return null as a plain detached fragment would, instead
    // of the kept wrapper.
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
    // AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // injection normally happens there and these two calls then do nothing.
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only a reattach to a different activity fails. The kept wrapper still resolves to the first
    // activity, so findActivity no longer matches the new one. On the first attach
    // componentContext is null and the check passes.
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
    // Views inflated by this fragment get a wrapper around the inflater's own context, so they can
    // reach the fragment's component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
