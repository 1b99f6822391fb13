/*
 * Base fragment that connects a DebugProductDetailFragment to Hilt. On attach it wraps the host
 * context once and then injects the fragment's fields through the component of a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out Hilt context wrappers
 * instead of the plain context, and the default ViewModel factory is wrapped so Hilt can supply
 * ViewModels. Both onAttach overloads keep the needed order: wrap the context first, then inject.
 */
package kr.co.dralero.valrazo.presentation.dev;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDebugProductDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created on first use and kept for the fragment's whole life; onAttach(Activity) compares its
   * activity against the newly attached one.
   */
  public ContextWrapper componentContext;

  public boolean hiltContextEnabled;

  /**
   * Set before the injector runs, so a later onAttach, or a retry after a throwing injection,
   * never injects again.
   */
  public boolean injected = false;

  public HiltDebugProductDetailFragment() {
    super();
  }

  public HiltDebugProductDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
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
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check holds only on the first attach or when findActivity of the stored wrapper is this same
    // activity. componentContext is never cleared, so a fragment retained across activities does
    // not pass it.
    ContextWrapper contextWrapper = componentContext;
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Context first, then injection. If both onAttach overloads run for one attach, the null check
    // in initializeContext and the injected flag turn the second run into a no-op.
    initializeContext();
    inject();
  }

  /**
   * Builds the wrapper from super.getContext() only while componentContext is null, so later
   * calls, including those from getContext, reuse the first wrapper.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Casts the component to the fragment's injector interface and this to
   * DebugProductDetailFragment, so a subclass of any other type fails the cast.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DebugProductDetailFragment_GeneratedInjector) generatedComponent())
          .injectDebugProductDetailFragment((DebugProductDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With hiltContextEnabled false this method
    // returns null; with it true, the stored wrapper is returned.
    if (super.getContext() == null && !hiltContextEnabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views use the context from createContextWrapper instead of the one super
    // supplied.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
