/*
 * Handles injection and context wrapping for PigmentSummaryFragment. On attach it builds a context
 * wrapper from the base context once, then calls inject() once through the fragment component
 * manager. getContext and the layout inflater both use that wrapper, so code inside the fragment
 * sees the component-aware context. onAttach(Activity) checks that a stored wrapper belongs to the
 * activity being attached.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import app.screen.LogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PigmentSummaryFragment extends LogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  
  /**
   * Read from the base context only once, at the same moment the wrapper is built. getContext uses
   * it to decide whether an unattached fragment reports null.
   */
  public boolean disableGetContextFix;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  private void initializeComponentContext() {
    // The wrapper is built only once. Later calls, including a second onAttach, keep the first
    // wrapper, which is why onAttach(Activity) checks that the wrapper belongs to the new
    // activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field. The manager is created once even if several
    // threads call this at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public Context getContext() {
    // Not attached yet: stay null unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when attached, or when the fix is disabled. In both cases the wrapper, not the base
    // context, is returned.
    initializeComponentContext();
    return componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  /**
   * The flag makes the two onAttach overloads safe to run one after the other: only the first call
   * reaches the component.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PigmentSummaryFragmentComponent) generatedComponent()).inject((PigmentSummaryFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is initialized before inject, so getContext already returns the wrapper by the
    // time injection runs.
    initializeComponentContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment receive the
    // component wrapper rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Suppose the fragment is attached to activity A and later to activity B. The stored wrapper
    // resolves to A, which is not B, so checkState throws with this message. On a first attach the
    // wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
